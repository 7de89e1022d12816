/*
 * Exercises the red-packet withdraw screen and the withdrawal record list against the backend the
 * host application serves, driving them with Screens. Each test logs in with its own code, so each
 * reads its own account. records() makes its withdrawals straight through ApiFactory before the
 * record screen opens, so that screen's first request already sees them. The red-packet test walks
 * the UI path: detail, withdraw dialog, success dialog, then two links whose started screens are
 * read from the shadow application's queue and not launched.
 */
package com.kt.playlet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.kt.playlet.databinding.ActivityGetHbBinding
import com.kt.playlet.http.ApiFactory
import com.kt.playlet.testing.Screens
import com.kt.playlet.view.getHb.GetHbActivity
import com.kt.playlet.view.getHb.GetMoneyRecordActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletScreensTest {
    /**
     * Finds the view by content description rather than text, so image-only controls can be
     * reached; single() fails the test when none or several views carry that description, and the
     * click is followed by a 300 ms settle.
     */
    private fun tap(a: Activity, description: String) = ArrayList<View>().also {
        a.window.decorView.findViewsWithText(it, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    }.single().performClick().also { Screens.settle() }

    /**
     * Waits until the app has queued a start, then pops it with nextStartedActivity, so a later
     * call sees only later starts; the target is named, never launched.
     */
    private fun started(): String {
        Screens.waitFor("a started screen") { shadowOf(Screens.app).peekNextStartedActivity() != null }
        return shadowOf(Screens.app).nextStartedActivity.component!!.className
    }

    private fun records(code: String, withdrawals: Int): Activity {
        Screens.loginAs(code)
        val body = JsonObject().apply { addProperty("type", 1); addProperty("id", "1") } // 0.3 yuan
        // Each withdrawal must answer code 0 before the record screen opens; with 2 withdrawals of
        // 0.3 the account holds two logs.
        repeat(withdrawals) { assertEquals(0, ApiFactory.service.getMoney(body).blockingFirst().code) }
        return Screens.open(Intent(Screens.app, GetMoneyRecordActivity::class.java))
    }

    @Test
    fun redPacketShowsTheDetailAndWithdraws() {
        Screens.loginAs("t6-hb") // new account: 0.50 red, active 1 day, tier 1 (30%)
        val hb = Screens.open(Intent(Screens.app, GetHbActivity::class.java))
        // 0.15元 is 0.50 × 30%, the tier-1 share; once it shows, the detail answer has been bound.
        Screens.waitFor("the detail") { "0.15元" in Screens.texts(hb) }
        assertTrue(Screens.texts(hb).containsAll(listOf("0.50", "1", "30%", "活跃1天", "活跃3天", "活跃7天", "60%", "100%")))
        // The content view's first child is the root the layout was inflated into with data
        // binding, which gives access to the named day views.
        val b = DataBindingUtil.findBinding<ActivityGetHbBinding>(hb.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        val (red, black) = listOf(R.color.red, R.color.black1).map { ContextCompat.getColor(hb, it) }
        // Only the first active-day label is red, the other two black1, and each percent label
        // (child 1 of the same parent) must match its day's color.
        for ((day, color) in listOf(b.tvActiveDay1 to red, b.tvActiveDay2 to black, b.tvActiveDay3 to black)) {
            val percent = (day.parent as ViewGroup).getChildAt(1) as TextView
            assertEquals(listOf(color, color), listOf(day.currentTextColor, percent.currentTextColor))
        }
        tap(hb, "立即提现")
        Screens.waitFor("the withdraw dialog") { "可提现余额：1.0元" in Screens.texts(hb) }
        Screens.click(hb, "0.3元")
        Screens.click(hb, "立即提现")
        Screens.waitFor("the success dialog") { "提现申请成功" in Screens.texts(hb) }
        Screens.click(hb, "提现记录")
        assertEquals(GetMoneyRecordActivity::class.java.name, started())
        tap(hb, "客服")
        // The customer-service link starts an activity of the chat library; only its class name is
        // checked.
        assertEquals("cn.udesk.activity.UdeskChatActivity", started())
    }

    @Test
    fun recordsListEveryWithdrawal() {
        val list = records("t6-records", 2)
        // Two withdrawals of 0.3 sum to the 0.6 shown as the total.
        Screens.waitFor("the records") { "累计提现：0.6元" in Screens.texts(list) }
        val rv = list.findViewById<RecyclerView>(R.id.rv)
        assertEquals(2, rv.childCount)
        for (i in 0..1) Screens.texts(rv.getChildAt(i)).let {
            assertEquals("-0.3元", it.last())
            // A row's last text is its amount, and one of its texts must be a yyyy-MM-dd HH:mm:ss
            // time; the row's texts become the failure message.
            assertTrue(it.toString(), it.any { t -> t.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) })
        }
        // texts() skips views not shown, so this proves the empty view is hidden.
        assertFalse("这里什么也没有" in Screens.texts(list))
    }

    @Test
    fun noRecordsShowTheEmptyView() {
        val r = records("t6-no-records", 0)
        Screens.settle(1000) // the answer (no logs) arrives
        assertTrue(Screens.texts(r).containsAll(listOf("累计提现：0.0元", "这里什么也没有")))
    }
}
