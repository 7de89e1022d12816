package com.kt.playlet.bean

/**
 * One withdrawal option: its id is sent to cash/initiate.
 */
data class CashBean(
    val id: String,
    val amount: Double
)
