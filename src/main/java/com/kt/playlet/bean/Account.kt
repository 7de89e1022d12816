/*
 * Account balances: smallChange and redChange, both as doubles.
 */
package com.kt.playlet.bean

data class Account(
    val smallChange: Double,
    val redChange: Double
)
