/*
 * Carries one user's profile fields as a read-only data class with field-based equality.
 */
package com.kt.playlet.bean

/**
 * Counts typed Any, such as points, need a runtime type check before arithmetic.
 */
data class UserInfoBean(
    val account: Account?,
    val adviceNum: Any,
    val auctionNum: Any,
    val avatar: String,
    val birthday: String,
    val couponNum: Any,
    val createTime: String,
    val giftOrderNum: Any,
    val id: String,
    val mallOrderNum: Any,
    val mobile: String,
    val nickName: String,
    val points: Any,
    val preId: Any,
    val sex: Int,
    val ucLevel: Int,
    val vipBanner: String,
    val vipEnabled: Boolean,
    val vipInfo: Any
)
