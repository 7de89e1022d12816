/*
 * Single-field holder that carries one content string.
 */
package com.kt.playlet.bean

data class SupportDetailBean(
    val content: String
)
