package com.kt.playlet.bean

/**
 * newUser is 0 for an account created by this login; coin and redCoin are its new-user reward.
 */
data class LoginBean(
    val newUser: Int,
    val coin: Int,
    val redCoin: Int,
    val token: String,
    val nickName: String,
    val id: String
)
