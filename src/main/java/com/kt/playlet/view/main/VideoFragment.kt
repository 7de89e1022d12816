/*
 * Hosts the DP SDK's draw-style video widget inside this fragment and refreshes the user's balance
 * when a withdrawal finishes. The widget is built only after the SDK reports that it has started.
 * That report comes either from an SDK start event on the shared Bus or from a check in setUpView,
 * and the isInited flag makes sure only one of them builds it. Once built, the widget's own
 * fragment is put into R.id.fl_container as a child fragment. This fragment's lifecycle and
 * visibility callbacks are then passed on to it. A RefreshMoneyEvent from EventBus makes the view
 * model fetch the user info again.
 */
package com.kt.playlet.view.main

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.kt.playlet.BR
import com.kt.playlet.R
import com.kt.playlet.base.BaseFragment
import com.kt.playlet.databinding.MediaFragmentWrapperBinding
import com.kt.playlet.event.RefreshMoneyEvent
import com.kt.playlet.utils.dpsdk.Bus
import com.kt.playlet.utils.dpsdk.BusEvent
import com.kt.playlet.utils.dpsdk.DPHolder
import com.kt.playlet.utils.dpsdk.MediaInitHelper
import com.kt.playlet.utils.dpsdk.event.DPStartEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoFragment : BaseFragment<MediaFragmentWrapperBinding, VideoViewModel>() {
    companion object {
        const val TAG = "DrawFragment"

        fun newInstance(): Fragment {
            return VideoFragment()
        }
    }

    /**
     * Stays null until initDrawWidget has built the widget, so the lifecycle forwarding below does
     * nothing before then.
     */
    private var dpWidget: IDPWidget? = null
    private var isInited = false

    /**
     * Kept as a field so that the same lambda instance can be handed to removeListener in
     * onDestroy; a new lambda would not match the one that was added.
     */
    val busListener: (BusEvent) -> Unit = {
        if (it is DPStartEvent && it.isSuccess) {
            init()
        }
    }

    override fun createViewModel(): VideoViewModel {
        return ViewModelProvider(this).get(VideoViewModel::class.java)
    }

    override fun setUpView() {
        // Registers before the started check, so a start that completes after this point still
        // reaches init through the listener.
        Bus.getInstance().addListener(busListener)

        // Covers the case where the SDK finished starting before the listener was added, when no
        // start event will arrive any more.
        if (DPSdk.isStartSuccess()) {
            init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Bus.getInstance().removeListener(busListener)
    }

    fun init() {
        // Both the bus listener and setUpView can call this, and the flag keeps the widget from
        // being built twice.
        if (isInited) return

        initDrawWidget()

        // Set even when initDrawWidget has only scheduled a retry, so a later call cannot start a
        // second retry chain.
        isInited = true
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        // Passes the host's lifecycle on to the SDK fragment, so playback follows this fragment
        // being shown or paused.
        dpWidget?.fragment?.onResume()
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")
        dpWidget?.fragment?.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.d(TAG, "setUserVisibleHint $isVisibleToUser")
        // Before the widget exists this is dropped, which is why initDrawWidget hands over the
        // current hint once the widget is built.
        dpWidget?.fragment?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d(TAG, "onHiddenChanged $hidden")
        dpWidget?.fragment?.onHiddenChanged(hidden)
    }

    private fun initDrawWidget() {
        // Checks again here because the retry path re-enters this method directly, without going
        // back through init.
        if (!MediaInitHelper.isDPStarted()) {
            // Retry until the DP SDK has started
            view?.postDelayed(
                {
                    // Runs again every 100 ms on the view's message queue until the SDK reports
                    // started, then falls through to building the widget.
                    initDrawWidget()
                },
                100
            )
            return
        }

        // The parameter values are passed through to the SDK exactly as written, with ad offset 0,
        // content type 1 and a title top margin of 30.
        dpWidget = DPHolder.getInstance().buildDrawWidget(
            DPWidgetDrawParams.obtain().adOffset(0).drawContentType(1).titleTopMargin(30)
                .hideClose(true, null)
                .listener(object : IDPDrawListener {
                    // Every callback in this listener only writes a log line, and none of them
                    // changes this fragment's state.
                    override fun onDPRefreshFinish() {
                        Log.d(TAG, "onDPRefreshFinish")
                    }

                    override fun onDPPageChange(position: Int) {
                        Log.d(TAG, "onDPPageChange: $position")
                    }

                    override fun onDPVideoPlay(map: Map<String, Any>) {
                        Log.d(TAG, "onDPVideoPlay");
                    }

                    override fun onDPVideoCompletion(map: Map<String, Any>) {
                        Log.d(TAG, "onDPVideoCompletion: ")
                    }

                    override fun onDPVideoOver(map: Map<String, Any>) {
                        Log.d(TAG, "onDPVideoOver");
                    }

                    override fun onDPClose() {
                        Log.d(TAG, "onDPClose")
                    }

                    override fun onDPRequestStart(map: Map<String, Any>?) {
                        Log.d(TAG, "onDPRequestStart")
                    }

                    override fun onDPRequestSuccess(list: List<Map<String, Any>>) {
                        Log.d(TAG, "onDPRequestSuccess")
                    }

                    override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {
                        Log.d(TAG, "onDPRequestFail")
                    }

                    override fun onDPClickAuthorName(map: Map<String, Any>) {
                        Log.d(TAG, "onDPClickAuthorName");
                    }

                    override fun onDPClickAvatar(map: Map<String, Any>) {
                        Log.d(TAG, "onDPClickAvatar");
                    }

                    override fun onDPClickComment(map: Map<String, Any>) {
                        Log.d(TAG, "onDPClickComment");
                    }

                    override fun onDPClickLike(isLike: Boolean, map: Map<String, Any>) {
                        Log.d(TAG, "onDPClickLike");
                    }

                    override fun onDPVideoPause(map: Map<String, Any>) {
                        Log.d(TAG, "onDPVideoPause");
                    }

                    override fun onDPVideoContinue(map: Map<String, Any>) {
                        Log.d(TAG, "onDPVideoContinue");
                    }

                    override fun onDPClickShare(map: MutableMap<String, Any>?) {
                        Log.d(TAG, "onDPClickShare $map");
                    }

                    override fun onChannelTabChange(channel: Int) {
                        Log.d(TAG, "onChannelTabChange, is $channel")
                    }

                })
        )

        // Catches the new widget up on the visibility hint that this fragment already received,
        // because earlier forwarding calls found dpWidget null.
        dpWidget?.fragment?.setUserVisibleHint(userVisibleHint)
        val widget = dpWidget ?: return
        // A delayed retry can run after the fragment has been detached, and using
        // childFragmentManager then would fail, so it stops here.
        if (!isAdded) return
        // commitNowAllowingStateLoss applies the swap at once and does not throw if the host's
        // state has already been saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_container, widget.fragment)
            .commitNowAllowingStateLoss()
    }


    override fun getVariableId(): Int = BR.vm

    override fun getLayoutId(): Int = R.layout.media_fragment_wrapper

    /**
     * Returning true registers the fragment with EventBus, which is required for refreshMoney to
     * receive anything.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMoney(event: RefreshMoneyEvent){
        // The event is posted by VideoViewModel.getMoney after a successful withdrawal, so the
        // balances shown are reloaded.
        viewModel?.getUserInfo()
    }

}
