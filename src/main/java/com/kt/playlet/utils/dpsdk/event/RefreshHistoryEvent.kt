package com.kt.playlet.utils.dpsdk.event

import com.kt.playlet.utils.dpsdk.BusEvent

/**
 * Sent when the watch history has changed.
 */
class RefreshHistoryEvent : BusEvent()
