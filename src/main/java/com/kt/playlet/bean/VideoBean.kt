/*
 * Wraps a single mutable episode number as a data class.
 */
package com.kt.playlet.bean

data class VideoBean(
        var episode: Int
)
