package com.kt.playlet.event

/**
 * 描述：刷新金额
 */
class RefreshMoneyEvent
