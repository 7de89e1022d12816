/*
 * Loads what a drama list screen shows and exposes it through observable fields and LiveData for
 * data binding. It gets the full drama catalogue and the watch history from DPSdk, and the user's
 * balances and home data from the app's API. Loading starts in fragmentVmCreate and runs again
 * when the Bus reports a successful SDK start or a history refresh, because the SDK requests are
 * skipped until the SDK has started. Opening a drama first asks the server for its unlock state,
 * then passes the drama to PlayletDetailActivity through a static field plus an intent extra. A
 * withdrawal goes from a cash list dialog to getMoney, which posts a balance refresh over
 * EventBus.
 */
package com.kt.playlet.view.main

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.google.gson.JsonObject
import com.kt.playlet.base.FragmentViewModel
import com.kt.playlet.bean.HomeMainBean
import com.kt.playlet.bean.UnlockBean
import com.kt.playlet.dialog.GetSuccessDialog
import com.kt.playlet.dialog.GetWxMoneyDialog
import com.kt.playlet.event.RefreshMoneyEvent
import com.kt.playlet.http.ApiFactory
import com.kt.playlet.utils.RxUtils
import com.kt.playlet.utils.dpsdk.Bus
import com.kt.playlet.utils.dpsdk.BusEvent
import com.kt.playlet.utils.dpsdk.event.DPStartEvent
import com.kt.playlet.utils.dpsdk.event.RefreshHistoryEvent
import com.kt.playlet.utils.isAppHidden
import com.kt.playlet.utils.showToast
import com.kt.playlet.view.playlet.PlayletDetailActivity
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

class PlayletViewModel : FragmentViewModel() {

    /**
     * Both balances start at 0.00 and change only when getUserInfo gets code 0 with a non-null
     * account. smallChange also sets the amount shown in the withdrawal dialog.
     */
    val smallChange = ObservableField(0.00)
    val redChange = ObservableField(0.00)
    /**
     * True only when the last history request returned at least one drama.
     */
    val isShowHistory = ObservableField(false)

    var historyList = MutableLiveData<List<DPDrama>>()

    var list = MutableLiveData<List<DPDrama>>()
    /**
     * Set once in fragmentVmCreate. It changes how requestDrama sets the unlocked count and the
     * starting episode.
     */
    val isAppHidden = ObservableBoolean()
    val homeMainEvent = MutableLiveData<HomeMainBean>()

    override fun fragmentVmCreate() {
        isAppHidden.set(isAppHidden())
        // Registered here and removed in fragmentVmOnDestroyView. Both calls must pass the same
        // listener instance.
        Bus.getInstance().addListener(busListener)
        requestAllDrama()
        getDramaHistory()
        getUserInfo()
    }

    /**
     * Requests page 1 with size Int.MAX_VALUE, so the whole catalogue arrives in one callback.
     * Nothing is requested before the SDK has started; busListener repeats the request on a
     * successful DPStartEvent.
     */
    fun requestAllDrama() {
        if (DPSdk.isStartSuccess()) {
            DPSdk.factory().requestAllDrama(1, Int.MAX_VALUE, false,
                object : IDPWidgetFactory.DramaCallback {
                    override fun onError(code: Int, msg: String?) {
                        Toast.makeText(context.context, "请求失败", Toast.LENGTH_SHORT).show()
                        Log.d(
                            "requestAllDrama",
                            "request failed, code = $code, msg = $msg"
                        )
                    }

                    override fun onSuccess(dataList: MutableList<DPDrama>?, info: MutableMap<String, Any>?) {
                        list.value = dataList
                        // Home data loads only after the catalogue request succeeds, so a failed
                        // drama list also leaves homeMainEvent unset.
                        getHomeData()
                    }
                })
        }
    }

    fun getDramaHistory() {
        if (DPSdk.isStartSuccess()) {
            DPSdk.factory().getDramaHistory(1, Int.MAX_VALUE,
                object : IDPWidgetFactory.DramaCallback {
                    override fun onError(code: Int, msg: String?) {
                        Toast.makeText(context.context, "请求失败", Toast.LENGTH_SHORT).show()
                        Log.d(
                            "getDramaHistory",
                            "request failed, code = $code, msg = $msg"
                        )
                    }

                    override fun onSuccess(dataList: MutableList<DPDrama>?, info: MutableMap<String, Any>?) {
                        historyList.value = dataList
                        // A null list counts as empty, which hides the history section.
                        isShowHistory.set((dataList?.size ?: 0) > 0)
                    }
                })
        }
    }

    fun requestDrama(dpDrama: DPDrama) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", dpDrama.id)
        ApiFactory.service.getUnlock(jsonObject).compose(RxUtils.mainSync()).subscribe({
            if (it.code == 0) {
                val bean: UnlockBean? = it.data
                val intent = Intent(context.context, PlayletDetailActivity::class.java)
                // When hidden, every episode (total) is marked unlocked. The later putExtra
                // replaces this value only when the app is not hidden.
                if (isAppHidden.get()) intent.putExtra("unlockIndex", dpDrama.total)
                bean?.apply {
                    val limit = unLockNum
                    val start = lookNum
                    if (limit != null && !isAppHidden.get()) intent.putExtra("unlockIndex", limit)
                    // Start episode may not go past the unlocked count (default 3) unless hidden
                    start?.apply {
                        // Example: not hidden, unLockNum 5 and lookNum 8 give index 5. With
                        // unLockNum null and lookNum 2 the index is 2. When hidden, lookNum 8
                        // stays 8.
                        dpDrama.index = if (!isAppHidden.get()) {
                            if (this > (limit ?: 3)) (limit ?: 3)
                            else this
                        } else {
                            this
                        }
                    }
                }
                // This static field is set before startActivity, so the drama is in place when the
                // detail screen starts.
                PlayletDetailActivity.outerDrama = dpDrama
                context.startActivity(intent)
            } else {
                showToast(it.msg)
            }
        }, { showToast("网络错误，请重试") })
    }

    fun getUserInfo() {
        // The balances are updated only on code 0 with an account. Other codes and network errors
        // leave them as they are and show no message.
        ApiFactory.service.getUserInfo().compose(RxUtils.mainSync()).subscribe({
            if (it.code == 0) {
                val data = it.data
                data.account?.apply {
                    // The names are qualified because, inside apply, smallChange and redChange
                    // refer to the account's own properties.
                    this@PlayletViewModel.smallChange.set(this.smallChange)
                    this@PlayletViewModel.redChange.set(this.redChange)
                }
            }
        }, {})
    }

    val historyClick = View.OnClickListener {
        ARouter.getInstance().build("/playlet/PlayletHistory").navigation()
    }

    /**
     * Fetches the withdrawal options first. The dialog gets the current small change balance (0.0
     * if unset) and calls getMoney with the id of the chosen option.
     */
    val getWxMoney = View.OnClickListener {
        ApiFactory.service.getCashList().compose(RxUtils.mainSync()).subscribe({
            if (it.code == 0) {
                XPopup.Builder(context.context).asCustom(
                    GetWxMoneyDialog(context.context!!, smallChange.get() ?: 0.0,
                        it.data!!
                    ) { id ->
                        getMoney(id)
                    }).show()
            } else {
                showToast(it.msg)
            }
        }, { showToast("网络错误，请重试") })
    }

    /**
     * Sends type 1 with the option id. On success it shows a confirmation dialog and posts
     * RefreshMoneyEvent so that subscribers reload balances. The loading dialog is closed on both
     * the success and the error path.
     */
    fun getMoney(id : String) {
        showLoadingDialog()
        val jsonObject = JsonObject()
        jsonObject.addProperty("type", 1)
        jsonObject.addProperty("id", id)
        ApiFactory.service.getMoney(jsonObject).compose(RxUtils.mainSync()).subscribe({
            stopLoadingDialog()
            if (it.code == 0) {
                XPopup.Builder(context.context).asCustom(GetSuccessDialog(context.context!!)).show()
                EventBus.getDefault().post(RefreshMoneyEvent())
            } else {
                it.msg.showToast()
            }
        }, {
            stopLoadingDialog()
        })
    }

    /**
     * A successful SDK start reloads both the catalogue and the history; a failed start does
     * nothing. RefreshHistoryEvent reloads only the history.
     */
    val busListener: (BusEvent) -> Unit = {
        if (it is DPStartEvent) {
            if (it.isSuccess) {
                requestAllDrama()
                getDramaHistory()
            }
        } else if (it is RefreshHistoryEvent) {
            getDramaHistory()
        }
    }

    /**
     * Closes the loading dialog whatever the result. On a non-zero code, homeMainEvent keeps its
     * previous value.
     */
    fun getHomeData() {
        ApiFactory.service.getAppHome().compose(RxUtils.mainSync()).subscribe({
            if (it.code == 0) {
                homeMainEvent.value = it.data
            }
            stopLoadingDialog()
        }, {
            stopLoadingDialog()
        })
    }

    val getHb = View.OnClickListener {
        ARouter.getInstance().build("/playlet/GetHb").navigation()
    }

    /**
     * Removing the listener here stops later Bus events from starting requests once the view is
     * gone.
     */
    override fun fragmentVmOnDestroyView() {
        super.fragmentVmOnDestroyView()

        Bus.getInstance().removeListener(busListener)
    }
}
