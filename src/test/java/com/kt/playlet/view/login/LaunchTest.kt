/*
 * Tests the launch screen's paths: the first-launch agreement, refusing it, the splash ad for a
 * logged-in user, the app hiding when the backend switch is off or unreachable, and the emulator
 * check. sdks() reports four booleans in a fixed order (drama SDK started, OAID stored, AppLog's
 * did stored, a WeChat register broadcast sent), so the lists compare which have started.
 */
package com.kt.playlet.view.login

import android.app.Activity
import android.widget.FrameLayout
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.dp.DPSdk
import com.kt.playlet.R
import com.kt.playlet.testing.HostApplication
import com.kt.playlet.testing.Screens
import com.kt.playlet.testing.Screens.app
import com.kt.playlet.view.main.MainActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * A getter, so each use asks SPUtils for its current instance.
     */
    private val sp get() = SPUtils.getInstance()

    /**
     * The agreement dialog counts as shown once its refuse text appears.
     */
    private fun launchToAgreement(): Activity =
        Screens.launch().also { a -> Screens.waitFor("the agreement") { "不同意" in Screens.texts(a) } }

    /**
     * Counts every register broadcast sent so far, so a second launch brings it to 2.
     */
    private fun weChatRegistrations() =
        shadowOf(app).broadcastIntents.count { it.action == "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER" }

    /** Drama SDK (MyApplication.init), OAID, AppLog, WeChat: which have started. */
    private fun sdks() = listOf(DPSdk.isStartSuccess(), sp.contains("oaid"),
        app.getSharedPreferences("applog_stand_in", 0).contains("did"), weChatRegistrations() > 0)

    @Test
    fun firstLaunchAsksAgreementAndConfirmStartsSdks() {
        Screens.installWeChat()
        val login = launchToAgreement()
        assertFalse(login.isFinishing)
        // The default is true, so false means the backend's answer wrote it.
        assertFalse(sp.getBoolean("isAppHidden", true)) // the backend's switch is on
        assertEquals(listOf(false, false, false, false), sdks())
        Screens.click(login, "同意")
        assertEquals(listOf(true, true, true, true), sdks())
        assertTrue(sp.getBoolean("isUserAgree"))
        assertNull(shadowOf(app).nextStartedActivity)
        login.finish()
        val again = Screens.launch()
        // The later launch starts the SDKs again without asking.
        Screens.waitFor("the SDKs of the later launch") { weChatRegistrations() == 2 }
        assertFalse("同意" in Screens.texts(again))
        assertFalse(again.isFinishing)
    }

    @Test
    fun refusingAgreementClosesAppAndNextLaunchAsksAgain() {
        val first = launchToAgreement()
        Screens.click(first, "不同意")
        assertTrue(first.isFinishing)
        assertFalse(sp.contains("isUserAgree"))
        assertEquals(listOf(false, false, false, false), sdks())
        launchToAgreement()
    }

    @Test
    fun loggedInLaunchShowsSplashAdThenMain() {
        // Consent and a session make the launch skip the agreement and go to the splash.
        Screens.consent()
        Screens.loginAs("t4-splash")
        val login = Screens.launch()
        val container = login.findViewById<FrameLayout>(R.id.splash_container)
        Screens.waitFor("the splash") { "广告" in Screens.texts(container) }
        assertNull(shadowOf(app).peekNextStartedActivity())
        Screens.waitFor("the ad to close") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun switchOffOrServerUnreachableHidesTheApp() {
        // null leaves the backend's address unserved; the edit turns the switch off in the seed;
        // both must hide the app.
        for (edit in listOf(null, { seed: String -> seed.replace("\"isOn\": 1", "\"isOn\": 0") })) {
            Screens.withBackend(edit) {
                // Reset each round, so the assertion shows this launch wrote it.
                sp.put("isAppHidden", false)
                launchToAgreement()
                assertTrue(sp.getBoolean("isAppHidden", false))
            }
        }
    }

    @Test
    fun emulatorClosesAtOnce() {
        // Without the dialer's filter nothing answers ACTION_DIAL, which the emulator check looks
        // for.
        shadowOf(app.packageManager).clearIntentFilterForActivity(HostApplication.DIALER)
        val login = Screens.launch()
        assertTrue(login.isFinishing)
        Screens.settle(1000)
        // The screen closes before asking the backend, so isAppHidden is never written.
        assertFalse(sp.contains("isAppHidden"))
        assertFalse("同意" in Screens.texts(login))
    }
}
