/*
 * Pair of reward amounts, coin and redCoin, both whole numbers.
 */
package com.kt.playlet.bean

data class AddWelfareBean(
    val coin: Int,
    val redCoin: Int
)
