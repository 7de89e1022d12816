package com.kt.playlet.testing

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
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
            System.setProperty("playlet.api.url", PlayletBackend(File("stubs/server/backend.json")).start())
        }
        if (System.getProperty("dp.catalogue") == null) {
            System.setProperty("dp.catalogue", File("stubs/dp/dramas.json").absolutePath)
        }
        Utils.init(this)
        super.onCreate()
    }

    private fun freshProcess() {
        ARouter.openDebug()
        runCatching { ARouter.getInstance().destroy() } // throws before the first init
        clearStatic(SPUtils::class.java, "SP_UTILS_MAP")
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        Bus::class.java.getDeclaredField("listeners").apply { isAccessible = true }
            .let { (it.get(Bus.getInstance()) as MutableCollection<*>).clear() }
        LifecycleHandler.sAppState = 0
        LifecycleHandler::class.java.getDeclaredField("startedCount").apply { isAccessible = true }.setInt(LifecycleHandler, 0)
    }

    private fun clearStatic(owner: Class<*>, name: String) =
        (owner.getDeclaredField(name).apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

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
        val DIALER = ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity")
    }
}
