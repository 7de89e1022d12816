/*
 * Hosts the main screen: a bottom tab bar built from a list of titles, with each tab shown as a
 * fragment. Startup, tab clicks and new intents all make the same pair of calls:
 * handlePageSelected on the container helper updates the bar, and switchPages on the view model
 * swaps the fragment. At startup, a positive coin extra opens a new-user reward dialog unless the
 * app is hidden. Back presses are timed through an observable property, so a quick second press
 * closes the screen.
 */
package com.kt.playlet.view.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.AppLog
import com.kt.playlet.BR
import com.kt.playlet.R
import com.kt.playlet.base.BaseActivity
import com.kt.playlet.databinding.ActivityMainBinding
import com.kt.playlet.dialog.NewUserDialog
import com.kt.playlet.event.RefreshMoneyEvent
import com.kt.playlet.utils.isAppHidden
import com.lxj.xpopup.XPopup
import kotlin.properties.Delegates
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Filled from the launching intent's "type" extra by the generated injector, with a default of
     * 0.
     */
    @JvmField
    var type = 0

    /**
     * A value above 0 makes setUpView show the new-user dialog, which receives it together with
     * redCoin.
     */
    @JvmField
    var coin = 0

    @JvmField
    var redCoin = 0

    /**
     * The tab titles in display order. A title's position is its tab index in the bar, and its
     * text is the key that switchPages maps to a fragment.
     */
    val indicatorTitle: MutableList<String> = ArrayList()

    override fun createViewModel(): MainViewModel {
        return ViewModelProvider(this).get(MainViewModel::class.java)
    }

    override fun setUpView() {
        // Titles must be added before initIndicator, because the adapter's getCount reads this
        // list's size.
        indicatorTitle.add("短剧")
        indicatorTitle.add("我的")
        initIndicator()
        // Shows the first tab's fragment and marks index 0 as selected, so the bar and the visible
        // page start out matching.
        getViewModel().switchPages(indicatorTitle[0])
        mFragmentContainerHelper.handlePageSelected(0)
        // The dialog cannot be dismissed with back or an outside tap. Its callback posts a
        // RefreshMoneyEvent, and the analytics event is logged once per dialog shown.
        if (coin > 0 && !isAppHidden()) {
            val popupView = XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(NewUserDialog(this, coin, redCoin) { EventBus.getDefault().post(RefreshMoneyEvent()) })
            popupView.show()
            AppLog.onEventV3("grown_attribution_event_register")
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent gives null, and a missing extra gives -1; the range check below skips
        // both.
        var type = intent?.getIntExtra("type", -1)
        LogUtils.eTag("MainActivityOnNewIntent", "type:$type")
        if (type != null && type in 0..3) {
            // Indexes 0..3 are accepted, but only two titles exist, so a larger index is clamped
            // to the last tab. For example, type 3 gives size 2 minus 1, which is index 1, "我的".
            if (type > indicatorTitle.size - 1) {
                mFragmentContainerHelper.handlePageSelected(indicatorTitle.size - 1)
                getViewModel().switchPages(indicatorTitle[indicatorTitle.size - 1])
            } else {
                mFragmentContainerHelper.handlePageSelected(type)
                getViewModel().switchPages(indicatorTitle[type])
            }
        }
    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode makes the titles share the bar's width instead of scrolling.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return indicatorTitle.size
            }

            // Each tab inflates a layout with an icon and a text. Selection changes recolour the
            // text and swap the icon.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)

                //使用自定义view
                val customLayout =
                    LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null)

                //设置自定义view
                val titleImg = customLayout.findViewById<ImageView>(R.id.title_img)
                val titleText = customLayout.findViewById<TextView>(R.id.title_text)
                titleText.text = indicatorTitle[index]

                simplePagerTitleView.contentView = customLayout
                simplePagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            titleText.setTextColor(Color.parseColor("#FE5B48"))
                            // The icon is picked by title text, not by index, so renaming a title
                            // needs matching changes here, in onDeselected and in switchPages.
                            when (indicatorTitle[index]) {
                                "短剧" -> titleImg.setImageResource(R.mipmap.ic_playlet_select)
                                "娱乐" -> titleImg.setImageResource(R.mipmap.ic_video_select)
                                "我的" -> titleImg.setImageResource(R.mipmap.ic_mine_select)
                            }
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            titleText.setTextColor(Color.parseColor("#999999"))
                            when (indicatorTitle[index]) {
                                "短剧" -> titleImg.setImageResource(R.mipmap.ic_playlet_unselect)
                                "娱乐" -> titleImg.setImageResource(R.mipmap.ic_video_unselect)
                                "我的" -> titleImg.setImageResource(R.mipmap.ic_mine_unselect)
                            }
                        }

                        // The swipe-progress callbacks do nothing, so a tab changes only when it
                        // is fully selected or deselected.
                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {

                        }
                    }
                simplePagerTitleView.setOnClickListener {
                    // The same helper-then-view-model pair as in setUpView keeps the bar and the
                    // fragment in step.
                    mFragmentContainerHelper.handlePageSelected(index)
                    getViewModel().switchPages(indicatorTitle[index])
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null means no indicator line is drawn under the tabs.
                return null
            }

        }
        mBinding.bottomIndicator.navigator = commonNavigator
        // Attaching lets handlePageSelected drive the title views' onSelected and onDeselected
        // callbacks.
        mFragmentContainerHelper.attachMagicIndicator(mBinding.bottomIndicator)
    }

    /**
     * Initialised when the activity is constructed, so it is ready before setUpView runs, even
     * though it is declared lower in the class.
     */
    private val mFragmentContainerHelper = FragmentContainerHelper()

    // A second back press within one second closes the activity
    var mBackPressedTime: Long by Delegates.observable(0L) { property, oldValue, newValue ->
        val duration = newValue - oldValue
        // The duration is the time since the previous press. The first press is measured against
        // 0L, so it always shows the toast. Presses 600 ms apart finish the activity, 1500 ms
        // apart show the toast again, and 0 ms does neither.
        if (duration > 1000) {
            ToastUtils.showLong("再按一次返回就退出")
        }
        if (duration in 1..1000) finish()
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the screen directly; only the observer above
        // calls finish.
        mBackPressedTime = System.currentTimeMillis()
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun getVariableId() = BR.vm

    /**
     * This activity posts EventBus events but does not subscribe to them.
     */
    override fun isRegisterEventBus() = false
}
