package com.kt.playlet.testing

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.applog.AppLog
import com.bytedance.sdk.dp.DPSdk
import com.kt.playlet.MyApplication
import com.kt.playlet.utils.LifecycleHandler
import com.kt.playlet.utils.dpsdk.Bus
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import stubs.backend.PlayletBackend
import java.io.File

/**
 * The app as a phone runs it, on Robolectric: a dialer answers ACTION_DIAL (the app's emulator check
 * looks for one), the backend stand-in serves on loopback, and every test starts like a new process:
 * the libraries' singletons that keep the previous test's application are reset first.
 */
class HostApplication : MyApplication() {

    override fun onCreate() {
        freshProcess()
        installDialer()
        if (System.getProperty("playlet.api.url") == null) {
            backend = PlayletBackend(File("stubs/server/backend.json"))
            System.setProperty("playlet.api.url", backend!!.start())
        }
        System.setProperty("dp.catalogue", CATALOGUE)
        Utils.init(this)
        super.onCreate()
    }

    private fun freshProcess() {
        ARouter.openDebug()
        runCatching { ARouter.getInstance().destroy() } // throws before the first init
        clearStatic(SPUtils::class.java, "SP_UTILS_MAP")
        setStatic(DPSdk::class.java, "started", false)
        clearStatic(AppLog::class.java, "events")
        setStatic(EventBus::class.java, "defaultInstance", null)
        setStatic(LocalBroadcastManager::class.java, "mInstance", null) // else old screens' receivers still hear broadcasts
        Bus::class.java.getDeclaredField("listeners").apply { isAccessible = true }
            .let { (it.get(Bus.getInstance()) as MutableCollection<*>).clear() }
        LifecycleHandler.sAppState = 0
        LifecycleHandler::class.java.getDeclaredField("startedCount").apply { isAccessible = true }.setInt(LifecycleHandler, 0)
    }

    private fun clearStatic(owner: Class<*>, name: String) =
        when (val value = owner.getDeclaredField(name).apply { isAccessible = true }.get(null)) {
            is MutableMap<*, *> -> value.clear()
            else -> (value as MutableCollection<*>).clear()
        }

    private fun setStatic(owner: Class<*>, name: String, value: Any?) =
        owner.getDeclaredField(name).apply { isAccessible = true }.set(null, value)

    private fun installDialer() {
        val filter = IntentFilter(Intent.ACTION_DIAL).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("tel")
        }
        shadowOf(packageManager).apply {
            addActivityIfNotPresent(DIALER)
            addIntentFilterForActivity(DIALER, filter)
        }
    }

    companion object {
        /** The backend replacement this JVM's app talks to. */
        var backend: PlayletBackend? = null

        /** The drama catalogue the drama SDK stand-in reads: -Ddp.catalogue, or the sample in stubs/. */
        val CATALOGUE: String = System.getProperty("dp.catalogue") ?: File("stubs/dp/dramas.json").absolutePath

        val DIALER = ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity")
    }
}
