package com.kt.playlet.utils.dpsdk

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget

class DPHolder private constructor() {

    /**
     * The video feed widget, or null while the drama SDK has not started.
     */
    fun buildDrawWidget(params: DPWidgetDrawParams): IDPWidget? =
        if (DPSdk.isStartSuccess()) DPSdk.factory().createDraw(params) else null

    companion object {
        private val instance = DPHolder()

        fun getInstance(): DPHolder = instance
    }
}
