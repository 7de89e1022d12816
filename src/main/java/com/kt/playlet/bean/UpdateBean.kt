package com.kt.playlet.bean

/**
 * release/switch fills isOn, check-update fills version, url and comment.
 */
data class UpdateBean(
    val isOn: Int,
    val version: String,
    val url: String,
    val comment: String
)
