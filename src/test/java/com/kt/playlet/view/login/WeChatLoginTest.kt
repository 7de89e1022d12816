/*
 * Robolectric tests of WeChat login from a first launch: each run confirms the agreement, ticks
 * the consent box, taps login, checks the Intent sent to WeChat and feeds back WeChat's answer
 * through Screens.weChatAnswers. Outcomes are read from toasts, from the next activity the
 * application started and from the token kept in SPUtils preferences.
 */
package com.kt.playlet.view.login

import android.app.Activity
import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import com.blankj.utilcode.util.SPUtils
import com.kt.playlet.http.ApiFactory
import com.kt.playlet.testing.Screens
import com.kt.playlet.testing.Screens.app
import com.kt.playlet.view.main.MainActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {
    private val sp get() = SPUtils.getInstance()
    /**
     * Each nextStartedActivity call removes the oldest intent not yet taken, or gives null when
     * none is left, so every test must take the intents in the order they were started.
     */
    private val started get() = shadowOf(app)

    /** The login screen of a first launch with the agreement confirmed. */
    private fun loginScreen(): Activity {
        Screens.installWeChat()
        return Screens.launch().also { a ->
            Screens.waitFor("the agreement") { "同意" in Screens.texts(a) }
            Screens.click(a, "同意")
        }
    }

    /** Taps login (the box ticked), WeChat answers with code; returns the screen the app then started. */
    private fun logIn(login: Activity, code: String?): Intent? {
        Screens.click(login, "微信登录")
        val ask = started.nextStartedActivity
        assertEquals("com.tencent.mm", ask.component!!.packageName)
        assertEquals("snsapi_userinfo", ask.getStringExtra("_wxapi_sendauth_req_scope"))
        // Counted before the answer, so the wait below ends on a new toast even when its text
        // matches an earlier one.
        val toasts = ShadowToast.shownToastCount()
        // The activity that delivered WeChat's answer must finish itself at once.
        assertTrue(Screens.weChatAnswers(code).isFinishing)
        Screens.waitFor("the answer") { ShadowToast.shownToastCount() > toasts }
        Screens.settle(1000) // the login button takes a new tap only after 1 s
        // Null when the answer led to no new screen, as for a refused or written-off login.
        return started.nextStartedActivity
    }

    @Test
    fun newUserLogsInWithWeChatAndGetsReward() {
        val login = loginScreen()
        Screens.click(login, "我已阅读并同意")
        val main = logIn(login, "t4-login-new")!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(100, main.getIntExtra("coin", 0))
        assertEquals(50, main.getIntExtra("redCoin", 0))
        assertEquals("登录成功", Screens.toast())
        assertTrue(login.isFinishing)
        // A new account's nickname is 用户 followed by its stored user id.
        assertEquals("用户" + sp.getString("userid"), sp.getString("nickName"))
        assertEquals(0, ApiFactory.service.getUserInfo().blockingFirst().code) // the stored token is the session
        assertTrue(Screens.texts(Screens.open(main)).containsAll(listOf("新人红包", "100金币", "红包 50")))
    }

    @Test
    fun untickedBoxSendsNothingRefusedAuthOnlyToastsAndClosedScreenIgnoresAnswers() {
        val login = loginScreen()
        Screens.click(login, "微信登录")
        assertEquals("请勾选协议", Screens.toast())
        assertNull(started.nextStartedActivity)
        // Lets the one-second tap guard expire so the next tap on login is taken.
        Screens.settle(1000)
        Screens.click(login, "我已阅读并同意")
        // With no code the login must fail: no screen is started and no token is stored.
        assertNull(logIn(login, null))
        assertEquals("微信授权登录失败", Screens.toast())
        assertFalse(sp.contains("token"))
        assertFalse(login.isFinishing)
        getInstrumentation().callActivityOnDestroy(login) // closed before WeChat answers once more
        Screens.weChatAnswers("t4-login-late")
        Screens.settle(1000)
        assertFalse(sp.contains("token"))
        assertNull(started.nextStartedActivity)
    }

    @Test
    fun writtenOffAccountOnlyToastsAndExistingAccountGetsNoReward() {
        // cancel() writes off the session of the second login; clearing the preferences then drops
        // that session so the app starts logged out.
        Screens.loginAs("t4-login-old")
        Screens.loginAs("t4-login-off")
        ApiFactory.service.cancel().blockingFirst()
        sp.clear()
        val login = loginScreen()
        Screens.click(login, "我已阅读并同意")
        assertNull(logIn(login, "t4-login-off"))
        assertEquals("该账号已注销", Screens.toast())
        assertFalse(sp.contains("token"))
        assertFalse(login.isFinishing)
        val main = logIn(login, "t4-login-old")!!
        // An existing account reaches the main screen without the coin and redCoin reward extras.
        assertFalse(main.hasExtra("coin") || main.hasExtra("redCoin"))
        assertTrue(sp.contains("token"))
        assertFalse("新人红包" in Screens.texts(Screens.open(main)))
    }
}
