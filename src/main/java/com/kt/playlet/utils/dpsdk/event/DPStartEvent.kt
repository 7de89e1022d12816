package com.kt.playlet.utils.dpsdk.event

import com.kt.playlet.utils.dpsdk.BusEvent

/**
 * Sent once the drama SDK start has finished.
 */
class DPStartEvent(val isSuccess: Boolean) : BusEvent()
