/*
 * Opens the main screen by its route with a token the backend does not know; the main screen's
 * user-info request gets an invalid-token answer, and the app drops the token and starts the login
 * screen.
 */
package com.kt.playlet.view.login

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.kt.playlet.testing.Screens
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionExpiryTest {
    @Test
    fun callAnsweredTokenInvalidDropsTokenAndOpensLogin() {
        Screens.consent()
        SPUtils.getInstance().put("token", "t4-unknown-token")
        ARouter.getInstance().build("/playlet/main").navigation()
        Screens.openStarted() // the main screen asks for the user's info
        Screens.waitFor("the login screen") {
            // Pops every queued start until none is left, discarding others, so login is found
            // whatever came first.
            generateSequence { shadowOf(Screens.app).nextStartedActivity }.any { it.component?.className == LoginActivity::class.java.name }
        }
        assertFalse(SPUtils.getInstance().contains("token"))
    }
}
