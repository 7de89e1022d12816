package com.kt.playlet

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
    @Test
    fun start() {
        Screens.installWeChat()
        val login = Screens.launch()
        println(Screens.describe(login))
        Screens.click(login, "同意")
        Screens.click(login, "我已阅读并同意")
        Screens.click(login, "微信登录")
        println("WeChat asked: " + shadowOf(Screens.app).nextStartedActivity)
        val entry = Screens.weChatAnswers("start-wechat-code")
        println(Screens.describe(entry))
        Screens.waitFor("the main screen") { shadowOf(Screens.app).peekNextStartedActivity() != null }
        val main = Screens.openStarted()!!
        println(Screens.describe(main))
        Screens.waitFor("the update check") { shadowOf(Screens.app).peekNextStartedActivity() != null }
        val update = Screens.openStarted()!!
        println(Screens.describe(update))
        update.finish()
        Screens.click(main, "开心收下")
        Screens.settle(1000)
        println(Screens.describe(main))
        main.findViewById<RecyclerView>(R.id.rv).getChildAt(0).performClick()
        Screens.waitFor("the drama") { shadowOf(Screens.app).peekNextStartedActivity() != null }
        val detail = Screens.openStarted()!!
        println(Screens.describe(detail))
        detail.finish()
        Screens.click(main, "我的")
        Screens.settle(1000)
        println(Screens.describe(main))
    }
}
