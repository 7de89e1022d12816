/*
 * Holds the balance figures shown by the video page and handles the withdrawal flow. getUserInfo
 * fills smallChange and redChange from the server. The getWxMoney click loads withdrawal options
 * into a dialog, and the option picked there goes to getMoney. When getMoney succeeds it posts
 * RefreshMoneyEvent, and VideoFragment answers that by calling getUserInfo again.
 */
package com.kt.playlet.view.main

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.kt.playlet.base.FragmentViewModel
import com.kt.playlet.dialog.GetSuccessDialog
import com.kt.playlet.dialog.GetWxMoneyDialog
import com.kt.playlet.event.RefreshMoneyEvent
import com.kt.playlet.http.ApiFactory
import com.kt.playlet.utils.isAppHidden
import com.kt.playlet.utils.showToast
import com.kt.playlet.utils.RxUtils
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

class VideoViewModel : FragmentViewModel() {
    /**
     * Both balances start at 0.0 and keep their last value whenever a fetch fails or returns no
     * account.
     */
    val smallChange = ObservableField(0.0)
    val redChange = ObservableField(0.0)
    val isAppHidden = ObservableBoolean()
    override fun fragmentVmCreate() {
        isAppHidden.set(isAppHidden())
        getUserInfo()
    }

    fun getUserInfo() {
        ApiFactory.service.getUserInfo().compose(RxUtils.mainSync()).subscribe(
            {
                // Any non-zero code and any network error are ignored without a message, so the
                // balances shown are left as they were.
                if (it.code == 0) {
                    val data = it.data
                    if (data.account != null) {
                        smallChange.set(data.account!!.smallChange)
                        redChange.set(data.account!!.redChange)
                    }
                }
            },
            {
            }
        )
    }

    val getWxMoney = View.OnClickListener {
        ApiFactory.service.getCashList().compose(RxUtils.mainSync()).subscribe(
            {
                if (it.code == 0) {
                    // The dialog gets the current smallChange, or 0.0 when it is null, and the
                    // server's list; its callback hands the chosen id to getMoney.
                    XPopup.Builder(context.context).asCustom(
                        GetWxMoneyDialog(
                            context.context!!,
                            smallChange.get() ?: 0.0, it.data
                        ) {
                            getMoney(it)
                        }
                    ).show()
                } else {
                    showToast(it.msg)
                }
            },
            {
                // Network failures show a fixed toast message, while server errors above show the
                // server's own msg.
                showToast("网络错误，请重试")
            }
        )
    }

    fun getMoney(id: String) {
        showLoadingDialog()
        val jsonObject = JsonObject()
        // Sends a request body such as {"type":1,"id":"abc"}, with type fixed at 1 and id taken
        // from the dialog.
        jsonObject.addProperty("type",1)
        jsonObject.addProperty("id",id)
        ApiFactory.service.getMoney(jsonObject).compose(RxUtils.mainSync()).subscribe(
            {
                // The loading dialog is closed first on both the success and the error path, so it
                // never stays open after a reply.
                stopLoadingDialog()
                if (it.code == 0) {
                    XPopup.Builder(context.context).asCustom(GetSuccessDialog(context.context!!)).show()
                    // This triggers VideoFragment.refreshMoney, which calls getUserInfo, so the
                    // lowered balance is shown.
                    EventBus.getDefault().post(RefreshMoneyEvent())
                } else {
                    showToast(it.msg)
                }
            },
            {
                stopLoadingDialog()
            }
        )
    }

    val getHb = View.OnClickListener {
        // Opens the "/playlet/GetHb" route through ARouter and does not wait for any result.
        ARouter.getInstance().build("/playlet/GetHb").navigation()
    }
}
