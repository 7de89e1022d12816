/*
 * Robolectric tests of the 我的 tab and the write-off screen, run against the backend the tests use.
 * mineTab is the shared setup: it gives consent, stores the hidden flag, logs in, opens
 * MainActivity, takes away the update activity that opening starts, switches to 我的 and waits for
 * the ID line. opened taps a label and removes the intent that the tap started. Started intents
 * are consumed in order, so each check reads only the activity its own tap opened.
 */
package com.kt.playlet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.SPUtils
import com.kt.playlet.http.ApiFactory
import com.kt.playlet.testing.Screens
import com.kt.playlet.view.main.MainActivity
import com.kt.playlet.view.writeOff.WriteOffDetailActivity
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    private val sp get() = SPUtils.getInstance()

    /** Logs code in, opens the main screen (dropping its update notice) and taps 我的. */
    private fun mineTab(code: String, hidden: Boolean = false): Activity {
        Screens.consent()
        sp.put("isAppHidden", hidden) // as release/switch stores it at each start
        Screens.loginAs(code)
        val main = Screens.open(Intent(Screens.app, MainActivity::class.java))
        // The update check starts an activity on open. Removing it here keeps it out of the later
        // opened calls.
        Screens.waitFor("the update notice") { shadowOf(Screens.app).nextStartedActivity != null }
        Screens.click(main, "我的")
        Screens.waitFor("the user info") { Screens.texts(main).any { it.startsWith("ID:") } }
        return main
    }

    private fun opened(a: Activity, text: String): Intent {
        Screens.click(a, text)
        // peek waits without consuming; the intent is then removed by nextStartedActivity.
        Screens.waitFor(text) { shadowOf(Screens.app).peekNextStartedActivity() != null }
        return shadowOf(Screens.app).nextStartedActivity
    }

    private fun Intent.name() = component!!.className.substringAfterLast('.')

    private fun vipIcon(a: Activity) = ArrayList<View>().also {
        // The icon is found by its content description and must be the only match. The result is
        // the drawable's source resource id, compared with ic_vip_no or ic_vip_yes.
        a.window.decorView.findViewsWithText(it, "会员标识", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    }.single().let { shadowOf((it as ImageView).drawable).createdFromResId }

    @Test
    fun mineTabShowsTheAccountAndRunsItsEntries() {
        val main = mineTab("t6-mine")
        // Read before logout blanks them. The token is kept for the server check at the end.
        val (id, token) = sp.getString("userid") to sp.getString("token")
        assertTrue(Screens.texts(main).containsAll(listOf(sp.getString("nickName"), "ID:$id", "开通会员剧集免广告", "立即开通", "v1.0.2")))
        assertEquals(R.drawable.ic_vip_no, vipIcon(main))
        val banner = main.findViewById<View>(R.id.cl_banner)
        Screens.waitFor("the banners") { banner.isShown }
        // Closing the ad hides the whole banner block.
        main.findViewById<View>(R.id.iv_close_ad).performClick()
        assertFalse(banner.isShown)
        // withdraw: the dialog offers the info's balance, and the balance is refetched after it
        Screens.click(main, "零钱提现")
        // The dialog opens with the balance of 1.0 from the user info.
        Screens.waitFor("the withdraw dialog") { "可提现余额：1.0元" in Screens.texts(main) }
        Screens.click(main, "0.3元")
        Screens.click(main, "立即提现")
        Screens.waitFor("the success dialog") { "提现申请成功" in Screens.texts(main) }
        Screens.click(main, "知道了")
        Screens.click(main, "零钱提现")
        // 1.0 minus the 0.3 option gives 0.7. This shows the balance was fetched again after the
        // successful withdrawal.
        Screens.waitFor("the new balance") { "可提现余额：0.7元" in Screens.texts(main) }
        // A file placed in cacheDir shows that 清除缓存 deletes the cache contents.
        val cached = File(Screens.app.cacheDir, "t6").apply { writeText("x") }
        Screens.click(main, "清除缓存")
        assertEquals("清除成功", Screens.toast())
        assertFalse(cached.exists())
        assertEquals("GetHbActivity", opened(main, "我的红包").name())
        // The two agreement links open WebActivity with type 9 and 8 respectively, and with the
        // label as title.
        for ((text, type) in listOf("用户协议" to 9, "隐私协议" to 8)) opened(main, text).let {
            assertEquals("WebActivity", it.name())
            assertEquals(type, it.getIntExtra("type", 0))
            assertEquals(text, it.getStringExtra("title"))
        }
        assertEquals("cn.udesk.activity.UdeskChatActivity", opened(main, "联系客服").component!!.className)
        assertEquals("PlayletHistoryActivity", opened(main, "观看历史").name())
        // 立即开通 opens the same history screen as 观看历史.
        assertEquals("PlayletHistoryActivity", opened(main, "立即开通").name())
        assertEquals("WriteOffDetailActivity", opened(main, "注销账号").name())
        opened(main, "检查更新").let {
            assertEquals("UpdateActivity", it.name())
            // The backend reports 1.0.3 while the app shows v1.0.2, so the update screen opens
            // with the newer versionName.
            assertEquals("1.0.3", it.getStringExtra("versionName"))
        }
        Screens.click(main, "退出登录")
        assertTrue("是否确定退出登录？" in Screens.texts(main))
        assertEquals("LoginActivity", opened(main, "确定").name())
        assertEquals(listOf("", "", ""), listOf("token", "nickName", "userid").map { sp.getString(it) })
        assertTrue(main.isFinishing)
        sp.put("token", token) // the old session was ended on the server too
        // The no-exception service returns the error code in the reply instead of failing the
        // stream.
        assertEquals(10010002, ApiFactory.noExceptionservice.getUserInfo().blockingFirst().code)
    }

    @Test
    fun vipAccountWithTheWalletHidden() {
        // This login is a member account, so the membership label and icon change.
        val main = mineTab("seed-wx-code", hidden = true)
        val texts = Screens.texts(main)
        assertTrue("已开通" in texts)
        assertFalse("立即开通" in texts)
        assertEquals(R.drawable.ic_vip_yes, vipIcon(main))
        assertFalse("我的钱包" in texts) // the balance block is GONE
        // withBackend rewrites the server's JSON for the block only. Reporting the app's own
        // version gives a toast and starts no activity.
        Screens.withBackend({ it.replace("\"version\": \"1.0.3\"", "\"version\": \"1.0.2\"") }) {
            Screens.click(main, "检查更新")
            Screens.waitFor("the server's answer") { Screens.toast() == "已是最新版本" }
        }
        assertNull(shadowOf(Screens.app).nextStartedActivity)
    }

    @Test
    fun writeOffEndsTheSessionAndTheAccount() {
        Screens.loginAs("t6-writeoff")
        val a = Screens.open(Intent(Screens.app, WriteOffDetailActivity::class.java))
        // 确认注销 runs the write-off, and the intent it starts is the login screen.
        assertEquals("LoginActivity", opened(a, "确认注销").name())
        assertEquals(listOf("", "", ""), listOf("token", "nickName", "userid").map { sp.getString(it) })
        assertTrue(a.isFinishing)
        // Logging in again with the same code fails with 该账号已注销, showing that the server deleted
        // the account.
        assertEquals("该账号已注销", runCatching { Screens.loginAs("t6-writeoff") }.exceptionOrNull()?.message)
    }
}
