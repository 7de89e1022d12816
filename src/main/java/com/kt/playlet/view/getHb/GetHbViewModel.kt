/*
 * Backs the red-packet screen. On create it fetches the red-packet detail into observable fields
 * and fetches the user's withdrawable balance into smallChange. A withdrawal tap first fetches the
 * cash options and shows them in a dialog together with smallChange. The id picked in the dialog
 * goes to withdraw. After a successful withdrawal, the success dialog is shown, RefreshMoneyEvent
 * is posted, and both fetches run again so the screen and the next dialog show the new amounts.
 */
package com.kt.playlet.view.getHb

import android.view.View
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.kt.playlet.base.ActivityViewModel
import com.kt.playlet.dialog.GetSuccessDialog
import com.kt.playlet.dialog.GetWxMoneyDialog
import com.kt.playlet.event.RefreshMoneyEvent
import com.kt.playlet.http.ApiFactory
import com.kt.playlet.utils.RxUtils
import com.kt.playlet.utils.UdeskUtils
import com.kt.playlet.utils.showToast
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

class GetHbViewModel : ActivityViewModel() {

    /**
     * These fields take the server's red-packet detail one to one. They keep their initial values
     * until getHbDetail gets code 0.
     */
    val redChange = ObservableField("")
    val djDrop = ObservableField(0)
    val percentage = ObservableField("")
    val cashRedChange = ObservableField(0.0)

    /**
     * The tier reached, 1..3; its row is shown in red.
     */
    val redType = ObservableField(0)
    /**
     * Labels and percentages for tier rows 1 to 3, in that order.
     */
    val activeDay1 = ObservableField("")
    val activeDay2 = ObservableField("")
    val activeDay3 = ObservableField("")
    val percentage1 = ObservableField("")
    val percentage2 = ObservableField("")
    val percentage3 = ObservableField("")

    // The withdrawable balance the withdrawal dialog offers
    private var smallChange = 0.0

    /**
     * Both requests start at once and may finish in either order. Until getUserInfo returns, the
     * withdrawal dialog would offer 0.0.
     */
    override fun activityVmOnCreate() {
        showNormalPage()
        getHbDetail()
        getUserInfo()
    }

    /**
     * A non-zero code or a failed request leaves every field as it was and shows no message.
     */
    fun getHbDetail() {
        ApiFactory.service.getHbDetail()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    it.data.apply {
                        // this@GetHbViewModel is needed because, inside apply, the bare names
                        // resolve to the response data's own properties of the same names.
                        this@GetHbViewModel.redChange.set(redChange)
                        this@GetHbViewModel.djDrop.set(djDrop)
                        this@GetHbViewModel.percentage.set(percentage)
                        this@GetHbViewModel.cashRedChange.set(cashRedChange)
                        this@GetHbViewModel.redType.set(redType)
                        this@GetHbViewModel.activeDay1.set(activeDay1)
                        this@GetHbViewModel.activeDay2.set(activeDay2)
                        this@GetHbViewModel.activeDay3.set(activeDay3)
                        this@GetHbViewModel.percentage1.set(percentage1)
                        this@GetHbViewModel.percentage2.set(percentage2)
                        this@GetHbViewModel.percentage3.set(percentage3)
                    }
                }
            }, {})
    }

    fun getUserInfo() {
        ApiFactory.service.getUserInfo()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    // A null account stores 0.0, so the dialog then offers a zero balance.
                    smallChange = it.data.account?.smallChange ?: 0.0
                }
            }, {})
    }

    /**
     * The options are fetched again on every tap, so the dialog always shows the current list. A
     * non-zero code shows the server's msg, and a failed request shows a network-error toast.
     */
    val getMoney = View.OnClickListener {
        ApiFactory.service.getCashList()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    // smallChange is read when the reply arrives, not when the tap happened.
                    XPopup.Builder(context)
                        .asCustom(GetWxMoneyDialog(context, smallChange, it.data) { id ->
                            withdraw(id)
                        })
                        .show()
                } else {
                    showToast(it.msg)
                }
            }, { showToast("网络错误，请重试") })
    }

    /**
     * Sends a body with type 1 and the chosen id. The loading dialog is stopped on both the
     * success and the error path.
     */
    fun withdraw(id: String) {
        showLoadingDialog()
        val json = JsonObject()
        json.addProperty("type", 1)
        json.addProperty("id", id)
        ApiFactory.service.getMoney(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                stopLoadingDialog()
                if (it.code == 0) {
                    XPopup.Builder(context).asCustom(GetSuccessDialog(context)).show()
                    // Lets EventBus subscribers of RefreshMoneyEvent reload balances. This screen
                    // refreshes itself with the two fetches below.
                    EventBus.getDefault().post(RefreshMoneyEvent())
                    getHbDetail()
                    getUserInfo()
                } else {
                    showToast(it.msg)
                }
            }, {
                // A failed request only closes the loading dialog. No toast is shown.
                stopLoadingDialog()
            })
    }

    val toRecord = View.OnClickListener {
        ARouter.getInstance().build("/playlet/GetMoneyRecord").navigation()
    }

    val openService = View.OnClickListener {
        UdeskUtils.open()
    }
}
