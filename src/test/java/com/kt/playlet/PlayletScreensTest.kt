/*
 * Robolectric tests of the main screen's tabs, the drama home grid, episode unlocking in the drama
 * detail, watch history and the video feed, run against the backend the tests use. catalogue
 * writes a JSON drama list and points the dp.catalogue property at it. mainAs logs in and opens
 * MainActivity. tapDrama, tap and reward drive the UI, while server and post read and write a
 * drama's unlock and look counts straight through the API. Started intents are removed in order
 * through next, so each check sees only the screen that its own action opened.
 */
package com.kt.playlet

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.google.gson.JsonObject
import com.kt.playlet.adapter.PlayletAdapter
import com.kt.playlet.bean.HomeMainBean
import com.kt.playlet.event.RefreshMoneyEvent
import com.kt.playlet.http.ApiFactory
import com.kt.playlet.testing.Screens
import com.kt.playlet.testing.Screens.app
import com.kt.playlet.testing.Screens.click
import com.kt.playlet.testing.Screens.settle
import com.kt.playlet.testing.Screens.texts
import com.kt.playlet.testing.Screens.waitFor
import com.kt.playlet.view.main.MainActivity
import com.kt.playlet.view.main.MineFragment
import com.kt.playlet.view.main.PlayletFragment
import com.kt.playlet.view.main.VideoFragment
import com.kt.playlet.view.main.VideoViewModel
import com.kt.playlet.view.playlet.PlayletDetailActivity
import com.kt.playlet.view.playlet.PlayletHistoryActivity
import com.kt.playlet.view.update.UpdateActivity
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen: the home grid keeps room under the history row
class PlayletScreensTest {
    /**
     * Robolectric's shadow of the application records the activities that were started.
     */
    private val started get() = shadowOf(app)

    /** Serves dramas 1..n with these totals (odd ids finished) as the drama SDK's catalogue. */
    private fun catalogue(vararg totals: Int) {
        val f = File.createTempFile("dramas", ".json").apply { deleteOnExit() }
        // Example: catalogue(60, 4) writes id 1 剧1 with total 60 and status 0, and id 2 剧2 with
        // total 4 and status 1.
        f.writeText(totals.withIndex().joinToString(",", "[", "]") { (i, t) ->
            """{"id":${i + 1},"title":"剧${i + 1}","total":$t,"status":${i % 2},"coverImage":"","type":"t","desc":"d"}"""
        })
        // The file lives until the JVM exits, and the property tells the drama SDK where to read
        // it.
        System.setProperty("dp.catalogue", f.path)
    }

    /** Consent, logs code in and opens the main screen; returns once its update check has started UpdateActivity. */
    private fun mainAs(code: String, hidden: Boolean = false, extras: Intent.() -> Unit = {}): MainActivity {
        Screens.consent()
        SPUtils.getInstance().put("isAppHidden", hidden)
        Screens.loginAs(code)
        // Opening the main screen starts UpdateActivity. It is checked and removed here so that
        // later next calls see only the app's own navigation.
        return (Screens.open(Intent(app, MainActivity::class.java).apply(extras)) as MainActivity)
            .also { assertEquals(UpdateActivity::class.java.name, next().component!!.className) }
    }

    private fun next(): Intent {
        // peek waits without consuming; the intent is then removed.
        waitFor("a started activity") { started.peekNextStartedActivity() != null }
        return started.nextStartedActivity
    }

    private fun item(rv: RecyclerView, pos: Int): View {
        // Scrolling first gets the holder bound, and settle lets layout run; otherwise the lookup
        // below can return null.
        rv.scrollToPosition(pos)
        settle(100)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun grid(main: MainActivity) = main.findViewById<RecyclerView>(R.id.rv).also {
        waitFor("the dramas") { (it.adapter?.itemCount ?: 0) > 0 }
        settle(300)
    }

    /** Taps the home grid's drama at pos and returns the detail intent the app starts. */
    private fun tapDrama(main: MainActivity, pos: Int): Intent {
        item(grid(main), pos).performClick()
        return next().also { assertEquals(PlayletDetailActivity::class.java.name, it.component!!.className) }
    }

    private fun open(i: Intent) = Screens.open(i) as PlayletDetailActivity

    /**
     * Opens the episode picker and taps the item at episodePos in the list of the current tab.
     */
    private fun tap(a: PlayletDetailActivity, episodePos: Int) {
        click(a, "选集")
        item(a.findViewById(R.id.rv), episodePos).performClick()
        settle()
    }

    private fun reward(a: PlayletDetailActivity) {
        a.findViewById<View>(R.id.unlock).performClick()
        waitFor("the reward dialog") { Screens.find(a.window.decorView, "恭喜获得奖励") != null }
    }

    /**
     * The block view is shown while the playing episode is locked.
     */
    private fun blocked(a: PlayletDetailActivity) = a.findViewById<View>(R.id.block_view).isShown
    private fun server(id: Long) = ApiFactory.service.getUnlock(JsonObject().apply { addProperty("id", id) }).blockingFirst().data
    /**
     * A null count skips its request. The body always carries both keys, with a missing one as
     * JSON null.
     */
    private fun post(id: Long, unlock: Int?, look: Int?) {
        val j = JsonObject().apply { addProperty("videoId", id); addProperty("unLockNum", unlock); addProperty("lookNum", look) }
        unlock?.let { ApiFactory.service.unlock(j).blockingFirst() }
        look?.let { ApiFactory.service.viewVideo(j).blockingFirst() }
    }

    /**
     * Returns the tab label's text colour and the resource id of the icon beside it.
     */
    private fun title(main: MainActivity, text: String): Pair<Int, Int?> {
        val tv = Screens.find(main.findViewById(R.id.bottom_indicator), text) as TextView
        val img = (tv.parent as View).findViewById<ImageView>(R.id.title_img)
        return tv.currentTextColor to shadowOf(img.drawable).createdFromResId
    }

    /**
     * Visible fragments of MainActivity, leaving out library fragments whose class is not under
     * com.kt.
     */
    private fun shown(main: MainActivity) = main.supportFragmentManager.fragments.filter { !it.isHidden && it.javaClass.name.startsWith("com.kt") }.map { it.javaClass }

    @Test
    fun mainScreenTabsNewUserAndUpdate() {
        // The coin extra opens the new-user dialog showing 100金币, and 开心收下 closes it.
        val main = mainAs("t5-main") { putExtra("coin", 100).putExtra("redCoin", 50) } // checks the update start
        assertTrue(texts(main).containsAll(listOf("新人红包", "100金币")))
        click(main, "开心收下")
        assertFalse("新人红包" in texts(main))
        assertEquals(listOf(PlayletFragment::class.java), shown(main))
        // The selected tab uses #FE5B48 and its select icon; the other uses #999999 and its
        // unselect icon.
        assertEquals(Color.parseColor("#FE5B48") to R.mipmap.ic_playlet_select, title(main, "短剧"))
        assertEquals(Color.parseColor("#999999") to R.mipmap.ic_mine_unselect, title(main, "我的"))
        click(main, "我的")
        assertEquals(listOf(MineFragment::class.java), shown(main))
        assertEquals(Color.parseColor("#FE5B48") to R.mipmap.ic_mine_select, title(main, "我的"))
        assertEquals(Color.parseColor("#999999") to R.mipmap.ic_playlet_unselect, title(main, "短剧"))
        click(main, "短剧")
        assertEquals(listOf(PlayletFragment::class.java), shown(main))
    }

    @Test
    fun newIntentClampsTabsBackNeedsTwoPressesWithinASecondAndHiddenAppHasNoNewUserDialog() {
        val main = mainAs("t5-main-rules", hidden = true) { putExtra("coin", 100) }
        assertFalse("新人红包" in texts(main))
        // Delivers a new intent, with a type extra when one is given, and returns the only visible
        // fragment.
        fun tab(type: Int?) = getInstrumentation().callActivityOnNewIntent(main, Intent().apply { type?.let { putExtra("type", it) } })
            .also { settle() }.let { shown(main).single() }
        // Type 1 selects 我的 and type 0 selects 短剧.
        assertEquals(MineFragment::class.java, tab(1))
        assertEquals(PlayletFragment::class.java, tab(0))
        assertEquals(MineFragment::class.java, tab(3)) // past the last tab: the last
        assertEquals(Color.parseColor("#FE5B48"), title(main, "我的").first)
        assertEquals(MineFragment::class.java, tab(null)) // no type: unchanged
        tab(0)
        assertEquals(PlayletFragment::class.java, tab(4)) // outside 0..3: ignored

        // The toast count is taken first so the toast of each back press can be counted exactly.
        val toasts = ShadowToast.shownToastCount()
        main.onBackPressed()
        assertEquals("再按一次返回就退出", Screens.toast())
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        settle(1200)
        main.onBackPressed() // more than a second later: asks again
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
        assertFalse(main.isFinishing)
        // A press 100 ms after the previous one is inside the one-second window, so it finishes
        // the screen.
        settle(100)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun playletHomeGridHistoryBalancesBannerWithdrawAndLinks() {
        // Nine dramas of 20 episodes each give a banner after the ninth, so the adapter holds 9 +
        // 1 = 10 items.
        catalogue(*IntArray(9) { 20 })
        val main = mainAs("t5-home")
        val rv = grid(main)
        assertEquals(3, (rv.layoutManager as GridLayoutManager).spanCount)
        val adapter = rv.adapter as PlayletAdapter
        assertEquals(10, adapter.itemCount)
        assertTrue(adapter.getItem(9) is HomeMainBean)
        // 剧1 is finished and shows 已完结 共20集; 剧2 is ongoing and shows 更新至20集.
        assertTrue(texts(main).containsAll(listOf("剧1", "已完结 共20集", "剧2", "更新至20集", "1.0元", "0.5元")))
        assertFalse("最近观看" in texts(main))
        // Closing the banner removes its item, leaving the 9 dramas.
        item(rv, 9).findViewById<View>(R.id.iv_close_ad).performClick()
        settle()
        assertEquals(9, adapter.itemCount)

        // Position 1 is drama id 2.
        val detail = open(tapDrama(main, 1))
        assertEquals(2L, PlayletDetailActivity.outerDrama!!.id)
        // Pausing the detail saves history, and the main screen then shows the 最近观看 row with that
        // drama.
        getInstrumentation().callActivityOnPause(detail)
        waitFor("the history row") { "最近观看" in texts(main) }
        assertTrue(texts(main.findViewById(R.id.rv_history)).containsAll(listOf("剧2", "看到第1集")))

        click(main, "提现")
        click(main, "0.3元")
        click(main, "立即提现")
        waitFor("the withdrawal") { "提现申请成功" in texts(main) }
        // Withdrawing 0.3 of 1.0 leaves 0.7.
        waitFor("the new balance") { "0.7元" in texts(main) }
        click(main, "知道了")
        click(main, "提现")
        click(main, "5.0元")
        click(main, "立即提现")
        // A 5.0 request is more than the balance, so the server refuses it.
        waitFor("the refusal") { Screens.toast() == "余额不足" }

        click(main, "领红包")
        assertEquals("com.kt.playlet.view.getHb.GetHbActivity", next().component!!.className)
        click(main, "全部 ›")
        assertEquals(PlayletHistoryActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun bannerOnlyFromNineDramasAndStartEpisodeClampedToUnlocked() {
        // Eight dramas are fewer than nine, so no banner is added.
        catalogue(20, 20, 20, 20, 20, 20, 20, 20)
        val main = mainAs("t5-home-rules")
        // The counts are: drama 1 looked 5 with no unlock; drama 2 unlocked 8 and looked 5; drama
        // 3 unlocked 8 and looked 9; drama 4 has nothing recorded.
        post(1, null, 5)
        post(2, 8, 5)
        post(3, 8, 9)
        // Pairs the intent's unlockIndex with the start index set on outerDrama.
        fun start(pos: Int) = tapDrama(main, pos).getIntExtra("unlockIndex", -1) to PlayletDetailActivity.outerDrama!!.index
        assertEquals(-1 to 3, start(0)) // no unLockNum: default 3
        assertEquals(8 to 5, start(1))
        // The start is lookNum capped at the unlock count: min(5, 8) = 5 and min(9, 8) = 8. Drama
        // 1 above gives min(5, 3) = 3.
        assertEquals(8 to 8, start(2))
        assertEquals(-1 to 1, start(3)) // nothing recorded
        assertEquals(8, grid(main).adapter!!.itemCount) // no banners below 9 dramas
        SPUtils.getInstance().put("isAppHidden", true)
        val hidden = Screens.open(Intent(app, MainActivity::class.java)) as MainActivity
        next()
        assertFalse("提现" in texts(hidden))
        // With the app hidden, drama 3 gets its total of 20 as unlockIndex and starts at its
        // lookNum of 9, with no cap.
        assertEquals(20 to 9, tapDrama(hidden, 2).let { it.getIntExtra("unlockIndex", -1) to PlayletDetailActivity.outerDrama!!.index })
    }

    @Test
    fun dramaDetailEpisodesUnlockByRewardAndSavesHistory() {
        // 65 episodes split into picker tabs of 30: 1-30, 31-60 and 61-65.
        catalogue(65)
        val main = mainAs("t5-detail")
        // With 14 stored, the next reward ad is the 15th, after which the counter is back at 0.
        SPUtils.getInstance().put("showAdVideoCount", 14)
        val a = open(tapDrama(main, 0))
        assertTrue(texts(a).containsAll(listOf("剧1", "第1集", "第1集 | 已完结", "剧1 第1集")))
        click(a, "选集")
        assertTrue("剧1 · 已完结 · 共65集" in texts(a))
        assertEquals(listOf("1-30", "31-60", "61-65"), texts(a.findViewById(R.id.rv_tag)))
        // Episodes 1 to 3 are open; 未解锁 first appears before episode 4, and 播放中 marks the playing
        // one.
        assertEquals(listOf("播放中", "第1集", "第2集", "第3集", "未解锁", "第4集"), texts(a.findViewById(R.id.rv)).take(6))
        // The tag's text view sits inside the clickable item, so its parent is clicked.
        Screens.find(a.window.decorView, "61-65")!!.let { (it.parent as View).performClick() }
        settle()
        assertEquals(listOf("未解锁", "第61集"), texts(a.findViewById(R.id.rv)).take(2))
        click(a, "1-30")
        // The picker's close button is found by its content description.
        val close = ArrayList<View>().also { a.window.decorView.findViewsWithText(it, "关闭", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        close.single().performClick()
        settle()
        assertFalse("61-65" in texts(a))

        tap(a, 9) // episode 10 of the first tab: plays 4, which is locked
        assertTrue(blocked(a))
        reward(a)
        assertFalse(blocked(a))
        // The reward plays episode 4 and grants 30金币.
        assertTrue(texts(a).containsAll(listOf("剧1 第4集", "30金币")))
        assertEquals(0, SPUtils.getInstance().getInt("showAdVideoCount")) // the 15th ad
        // One reward unlocks two more episodes: the server's count goes from the default 3 to 5.
        assertEquals(5, server(1).unLockNum)
        click(a, "收下奖励")
        // 1.0 plus the reward shows 1.3元.
        waitFor("the refreshed balance") { "1.3元" in texts(a) }
        click(a, "选集")
        assertEquals(listOf("第4集", "第5集", "未解锁", "第6集"), texts(a.findViewById(R.id.rv)).filter { it != "播放中" }.subList(3, 7))

        getInstrumentation().callActivityOnPause(a)
        // Pausing stores the drama's id and index as JSON under drama_history in pangrowth_demo.
        val saved = JSONObject(app.getSharedPreferences("pangrowth_demo", Context.MODE_PRIVATE).getString("drama_history", null)!!)
        assertEquals(1L to 4, saved.getLong("id") to saved.getInt("index"))
        waitFor("the home history") { "看到第4集" in texts(main) }
        // Pausing also sends lookNum 4 to the server.
        waitFor("the look log") { server(1).lookNum == 4 }
    }

    @Test
    fun episodeTabsTapClampManualUnlocksAndRewardOnLastEpisode() {
        catalogue(60, 4)
        val main = mainAs("t5-detail-rules")
        val a = open(tapDrama(main, 0))
        click(a, "选集")
        assertEquals(listOf("1-30", "31-60"), texts(a.findViewById(R.id.rv_tag)))
        // Episode 2 is within the first three, so it plays without a reward.
        click(a, "第2集")
        assertTrue(texts(a).containsAll(listOf("剧1 第2集", "第2集")))
        tap(a, 29) // episode 30: clamped to 4
        assertTrue(blocked(a))
        reward(a)
        // With no stored count, one reward ad leaves showAdVideoCount at 1.
        assertEquals(1, SPUtils.getInstance().getInt("showAdVideoCount"))
        click(a, "收下奖励")
        tap(a, 4) // 5 was unlocked with 4
        assertFalse(blocked(a))
        assertTrue("剧1 第5集" in texts(a))
        tap(a, 9) // clamped to 6: past the unlock index and not unlocked
        assertTrue(blocked(a))
        assertTrue("剧1 第5集" in texts(a))
        TTRewardVideoAd.verified = false // the ad network rejects this reward: nothing is unlocked
        try { a.findViewById<View>(R.id.unlock).performClick(); settle(1000) } finally { TTRewardVideoAd.verified = true }
        assertNull(Screens.find(a.window.decorView, "恭喜获得奖励"))
        // Neither a dialog nor a server change: unLockNum stays at 5.
        assertEquals(5, server(1).unLockNum)
        a.finish()

        val b = open(tapDrama(main, 1))
        tap(b, 3)
        assertTrue(blocked(b))
        reward(b)
        assertTrue("剧2 第4集" in texts(b))
        // Drama 2 has 4 episodes, so 3 + 2 is capped at its total of 4.
        assertEquals(4, server(2).unLockNum)
        click(b, "收下奖励")
        click(b, "选集")
        // With all four unlocked, no 未解锁 tag remains in the picker.
        assertNull(Screens.find(b.findViewById(R.id.rv), "未解锁"))
    }

    @Test
    fun watchHistoryListsOpensWithUnlockRulesAndRefreshes() {
        catalogue(20, 20)
        val main = mainAs("t5-history")
        getInstrumentation().callActivityOnPause(open(tapDrama(main, 0)))
        waitFor("the history row") { "最近观看" in texts(main) }
        click(main, "全部 ›")
        val history = Screens.open(next())
        // The history row shows title, the last watched episode, the total and a continue link.
        assertEquals(listOf("观看历史", "剧1", "观看至第1集", "共20集", "继续观看 ›"), texts(history))
        // The server now holds unlock 6 and look 7, so reopening starts at min(7, 6) = 6.
        post(1, 6, 7)
        item(history.findViewById(R.id.rv), 0).performClick()
        val intent = next()
        assertEquals(6 to 6, intent.getIntExtra("unlockIndex", -1) to PlayletDetailActivity.outerDrama!!.index)
        getInstrumentation().callActivityOnPause(open(intent))
        // Pausing the reopened detail records episode 6, and the open history screen refreshes to
        // it.
        waitFor("the refreshed history") { "观看至第6集" in texts(history) }
        getInstrumentation().callActivityOnPause(open(tapDrama(main, 1)))
        waitFor("the second drama") { texts(history).containsAll(listOf("剧2", "剧1")) }
    }

    @Test
    fun videoFeedBuildsOnceTheSdkStartsAndRefreshesBalances() {
        // Consent is given only after the video tab is open. The feed container stays empty until
        // the drama SDK can start, and then the feed widget is added.
        SPUtils.getInstance().put("isAppHidden", false)
        Screens.loginAs("t5-video")
        val main = Screens.open(Intent(app, MainActivity::class.java)) as MainActivity
        // 娱乐 selects the video tab through the view model.
        main.getViewModel().switchPages("娱乐")
        settle()
        val video = main.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().single()
        assertEquals(listOf(VideoFragment::class.java), shown(main))
        val box = video.requireView().findViewById<ViewGroup>(R.id.fl_container)
        assertEquals(0, box.childCount)
        Screens.consent()
        settle()
        assertEquals(listOf("推荐视频"), texts(box))
        val vm = ViewModelProvider(video)[VideoViewModel::class.java]
        waitFor("the balance") { vm.smallChange.get() == 1.0 }
        // addWelfare raises the server balance. The posted RefreshMoneyEvent makes the view model
        // fetch it again, going from 1.0 to 1.3.
        ApiFactory.service.addWelfare().blockingFirst()
        EventBus.getDefault().post(RefreshMoneyEvent())
        waitFor("the refreshed balance") { vm.smallChange.get() == 1.3 }
    }
}
