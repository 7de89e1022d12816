/*
 * A total amount paired with a list of amount-and-time log entries.
 */
package com.kt.playlet.bean

data class GetMoneyRecordBean(
    val cashChangeTotal: Double,
    val accountLogs: List<AccountLog>
)

data class AccountLog(
    val amount: Double,
    val createTime: String
)
