package com.kt.playlet

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.kt.playlet.testing.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: launches the app from its launcher intent, plays the user (and WeChat's answer to the
 * login request) through the first screens, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    private fun show(activity: Activity) = activity.also { println(Screens.describe(it)) }

    /** Opens the screen the app starts next, once it has started one. */
    private fun next(what: String): Activity {
        Screens.waitFor(what) { shadowOf(Screens.app).peekNextStartedActivity() != null }
        return show(Screens.openStarted()!!)
    }

    @Test
    fun start() {
        Screens.installWeChat()
        val login = show(Screens.launch())
        Screens.click(login, "同意")
        Screens.click(login, "我已阅读并同意")
        Screens.click(login, "微信登录")
        println("WeChat asked: " + shadowOf(Screens.app).nextStartedActivity)
        show(Screens.weChatAnswers("start-wechat-code"))
        val main = next("the main screen")
        next("the update check").finish()
        Screens.click(main, "开心收下")
        Screens.settle(1000)
        show(main)
        main.findViewById<RecyclerView>(R.id.rv).getChildAt(0).performClick()
        next("the drama").finish()
        Screens.click(main, "我的")
        Screens.settle(1000)
        show(main)
    }
}
