/*
 * The view model behind the playlet detail screen: on creation it caches the hidden-app flag and
 * loads the user's balances, which the click listeners and dialogs then read. Withdrawal runs from
 * getWxMoney, which fetches a cash list and opens a dialog seeded with smallChange, to getMoney,
 * which posts the chosen id and shows a success dialog. addWelfare, unlock and viewVideo send
 * reward or per-video requests, and their failures either toast or are dropped. The episode
 * picker's visibility lives in isShowSelect, toggled by two listeners.
 */
package com.kt.playlet.view.playlet

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.AppLog
import com.google.gson.JsonObject
import com.kt.playlet.base.ActivityViewModel
import com.kt.playlet.dialog.GetMoneySuccessDialog
import com.kt.playlet.dialog.GetSuccessDialog
import com.kt.playlet.dialog.GetWxMoneyDialog
import com.kt.playlet.event.RefreshMoneyEvent
import com.kt.playlet.http.ApiFactory
import com.kt.playlet.utils.RxUtils
import com.kt.playlet.utils.getUserId
import com.kt.playlet.utils.isAppHidden
import com.kt.playlet.utils.showToast
import com.lxj.xpopup.XPopup

import org.greenrobot.eventbus.EventBus

class PlayletDetailViewModel : ActivityViewModel() {

    /**
     * Balance held for the screen; it starts at 0.0 and is replaced by getUserInfo, which first
     * compares it with the incoming value.
     */
    val smallChange = ObservableField(0.0)

    /**
     * Second balance, set from the same account response as smallChange.
     */
    val redChange = ObservableField(0.0)

    /**
     * Snapshot of isAppHidden() taken once in activityVmOnCreate so bindings can read it without
     * calling the helper.
     */
    val isAppHidden = ObservableBoolean(false)

    /**
     * 剧名
     */
    val title = ObservableField("")

    /**
     * 当前集数
     */
    val index = ObservableField(1)

    /**
     * 总集数
     */
    val total = ObservableField(1)

    /**
     * 选集弹窗是否显示
     */
    val isShowSelect = ObservableBoolean(false)

    val status = ObservableField(1)

    override fun activityVmOnCreate() {
        isAppHidden.set(isAppHidden())
        showNormalPage()
        getUserInfo()
    }

    fun getUserInfo() {
        ApiFactory.service.getUserInfo()
            .compose(RxUtils.mainSync())
            .subscribe({
                // Balances change only for code 0 with a non-null account; the empty error handler
                // drops network failures silently.
                if (it.code == 0) {
                    val data = it.data
                    if (data.account != null) {
                        // Compare against the old balance before it is overwritten below. The event
                        // fires only when the balance moves from exactly 128.0 to above it, e.g.
                        // 128.0 to 130.5.
                        if (smallChange.get() ?: 0.0 == 128.0 && (data.account?.smallChange ?: 0.0) > 128.0) {
                            AppLog.onEventV3("firstShowAdVideo")
                        }
                        // If the account has no value here, the field becomes null, which is why
                        // readers fall back with ?: 0.0.
                        smallChange.set(data.account?.smallChange)
                        redChange.set(data.account?.redChange)
                    }
                }
            }, {

            })

    }

    //获取微信红包
    val getWxMoney = View.OnClickListener {
        ApiFactory.service.getCashList()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    // The dialog receives the balance currently held here, which is 0.0 if user
                    // info has not loaded yet. A non-zero code or a failed request only toasts.
                    XPopup.Builder(context)
                        .asCustom(
                            GetWxMoneyDialog(
                                context,
                                smallChange.get() ?: 0.0,
                                it.data, {
                                    // The id picked in the dialog goes to getMoney, which manages
                                    // its own loading dialog.
                                    getMoney(it)
                                })
                        ).show()
                } else {
                    showToast(it.msg)
                }
            }, {
                showToast("网络错误，请重试")
            })
    }

    fun getMoney(id: String) {
        // The loader is stopped on both the success and the error path below, so it does not stay
        // on screen.
        showLoadingDialog()
        val json = JsonObject()
        // Request body is {"type":1,"id":id}; for example, id "42" sends {"type":1,"id":"42"}.
        json.addProperty("type", 1)
        json.addProperty("id", id)
        ApiFactory.service.getMoney(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                stopLoadingDialog()
                if (it.code == 0) {
                    XPopup.Builder(context)
                        .asCustom(
                            GetSuccessDialog(
                                context,
                            ))
                        .show()
                } else {
                    showToast(it.msg)
                }
            }, {
                // A failed request only closes the loader and shows no message.
                stopLoadingDialog()
            })
    }

    //获取红包
    val getHb = View.OnClickListener {
        ARouter.getInstance().build("/playlet/GetHb")
            .navigation()
    }

    fun addWelfare() {
        // In hidden mode no welfare request is sent at all.
        if (isAppHidden()) {
            return
        }
        ApiFactory.service.addWelfare()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    XPopup.Builder(context)
                        .asCustom(
                            GetMoneySuccessDialog(
                                context,
                                it.data.coin,
                                it.data.redCoin,
                                {
                                    // The dialog's callback posts RefreshMoneyEvent on the default
                                    // EventBus so subscribers can reload balances.
                                    EventBus.getDefault().post(RefreshMoneyEvent())
                                })
                        ).show()
                }
            }, {

            })
    }

    fun unlock(videoId: Long, unLockNum: Int) {
        val json = JsonObject()
        // Body carries userId, videoId and unLockNum; success is ignored, while a non-zero code or
        // a network error is toasted.
        json.addProperty("userId", getUserId())
        json.addProperty("videoId", videoId)
        json.addProperty("unLockNum", unLockNum)
        ApiFactory.service.unlock(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {

                } else {
                    showToast(it.msg)
                }
            }, {
                showToast("网络错误，请重试")
            })
    }

    fun viewVideo(videoId: Long, lookNum: Int) {
        val json = JsonObject()
        json.addProperty("userId", getUserId())
        json.addProperty("videoId", videoId)
        // Reports the watched episode count; the response is ignored whether it succeeds or fails.
        json.addProperty("lookNum", lookNum)
        ApiFactory.service.viewVideo(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {

                }
            }, {

            })
    }

    fun showSelect(isShow: Boolean) {
        // Backs the two listeners below, bound to the picker's open and close controls.
        isShowSelect.set(isShow)
    }

    val clickCloseSelect = View.OnClickListener {
        showSelect(false)
    }

    val clickShowSelect = View.OnClickListener {
        showSelect(true)
    }
}
