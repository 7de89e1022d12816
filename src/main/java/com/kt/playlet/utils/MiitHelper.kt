/*
 * Asks the MSA SDK for the device OAID. The updater is called only when the SDK reports support
 * and gives a non-null supplier.
 */
package com.kt.playlet.utils

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper

/**
 * 获取 OAID
 */
object MiitHelper {
    interface AppIdsUpdater {
        fun OnIdsAvalid(oaid: String)
    }

    fun Init(context: Context, appIdsUpdater: AppIdsUpdater) {
        MdidSdkHelper.InitSdk(context, false) { isSupport, supplier ->
            if (isSupport && supplier != null) {
                appIdsUpdater.OnIdsAvalid(supplier.oaid)
            }
        }
    }
}
