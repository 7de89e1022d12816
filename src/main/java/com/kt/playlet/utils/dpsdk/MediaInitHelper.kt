package com.kt.playlet.utils.dpsdk

import android.content.Context
import com.bytedance.sdk.dp.DPSdk
import com.kt.playlet.utils.dpsdk.event.DPStartEvent

object MediaInitHelper {

    /**
     * Starts the drama SDK and announces the outcome with a DPStartEvent.
     */
    fun init(context: Context) {
        DPSdk.init(context)
        DPSdk.start { isSuccess, _ ->
            Bus.getInstance().sendEvent(DPStartEvent(isSuccess))
        }
    }

    fun isDPStarted(): Boolean = DPSdk.isStartSuccess()
}
