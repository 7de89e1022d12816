package com.kt.playlet.bean

/**
 * Red-packet detail: the three tiers (activeDayN, percentageN) and redType, the tier (1..3) reached.
 */
data class HbBean(
    val redChange: String,
    val djDrop: Int,
    val percentage: String,
    val cashRedChange: Double,
    val redType: Int,
    val activeDay1: String,
    val activeDay2: String,
    val activeDay3: String,
    val percentage1: String,
    val percentage2: String,
    val percentage3: String
)
