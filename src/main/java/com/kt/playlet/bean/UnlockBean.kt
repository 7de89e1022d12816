package com.kt.playlet.bean

/**
 * Both are null for a drama this user has no record of.
 */
data class UnlockBean(
    var unLockNum: Int?,
    var lookNum: Int?
)
