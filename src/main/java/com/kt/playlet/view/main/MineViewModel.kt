/*
 * Holds the observable state and click handlers for the mine screen. fragmentVmCreate loads user
 * info and banner data. Requests go through ApiFactory with RxUtils.mainSync, and their results
 * are written either to Observable fields that the layout binds or to biddingHomeEvent for the
 * fragment. In a withdrawal, getWxMoney fetches the cash options and opens a dialog, and the
 * chosen id goes to getMoney. On success getMoney posts RefreshMoneyEvent, which the fragment
 * turns into getUserInfo. Logging out clears the stored credentials and returns to login whether
 * or not the server call succeeds.
 */
package com.kt.playlet.view.main

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.playlet.base.FragmentViewModel
import com.kt.playlet.bean.BiddingHomeBean
import com.kt.playlet.dialog.GetSuccessDialog
import com.kt.playlet.dialog.GetWxMoneyDialog
import com.kt.playlet.event.RefreshMoneyEvent
import com.kt.playlet.http.ApiFactory
import com.kt.playlet.utils.RxUtils
import com.kt.playlet.utils.UdeskUtils
import com.kt.playlet.utils.showToast
import com.kt.playlet.view.update.UpdateActivity
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

class MineViewModel : FragmentViewModel() {

    val nickName = ObservableField("")
    /**
     * Stored with an "ID:" prefix, so an id of 123 is shown as "ID:123".
     */
    val userId = ObservableField<String>()
    val avatar = ObservableField("")
    val appVersion = ObservableField<String>("")
    /**
     * Starts at 0.0 and is replaced by getUserInfo. It is the balance handed to the withdrawal
     * dialog.
     */
    val smallChange = ObservableField<Double>(0.0)
    val redChange = ObservableField<Double>(0.0)
    /**
     * Set once in fragmentVmCreate and not updated afterwards.
     */
    val isAppHidden = ObservableBoolean()
    val vipEnabled = ObservableBoolean()

    /**
     * Assigned only when getBiddingHome gets code 0.
     */
    val biddingHomeEvent = MutableLiveData<BiddingHomeBean>()

    val clearCache: View.OnClickListener = View.OnClickListener {
        // Both cleaners run before the check. The toast appears if either one reports success, and
        // nothing is shown if both fail.
        val internalCleaned = CleanUtils.cleanInternalCache()
        val externalCleaned = CleanUtils.cleanExternalCache()

        if (internalCleaned || externalCleaned) {
            ToastUtils.showShort("清除成功")
        }
    }


    val writeOffDetailClick: View.OnClickListener = View.OnClickListener {
        ARouter.getInstance().build("/playlet/WriteOffDetail").navigation()


    }

    val getWxMoney: View.OnClickListener = View.OnClickListener {
        ApiFactory.service.getCashList()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    // An unset balance falls back to 0.0. The dialog's callback receives the id of
                    // the chosen cash option and passes it on to getMoney.
                    val dialog = GetWxMoneyDialog(context.context!!, smallChange.get() ?: 0.0, it.data) {
                        getMoney(it)
                    }
                    XPopup.Builder(context.context)
                        .asCustom(dialog)
                        .show()
                } else {
                    showToast(it.msg)
                }
            }, {
                showToast("网络错误，请重试")
            })
    }

    fun getMoney(id: String) {
        // The loading dialog is stopped on both the success path and the error path below.
        showLoadingDialog()
        val jsonObject = JsonObject()
        // The request body is built as a JSON object with the constant type 1 and the chosen
        // option id.
        jsonObject.addProperty("type", 1)
        jsonObject.addProperty("id", id)  //提现金额id

        ApiFactory.service.getMoney(jsonObject)
            .compose(RxUtils.mainSync())
            .subscribe({
                stopLoadingDialog()
                if (it.code == 0) {
                    XPopup.Builder(context.context)
                        .asCustom(GetSuccessDialog(context.context!!))
                        .show()
                    // The fragment's refreshMoney receives this event and calls getUserInfo to
                    // refresh the balances.
                    EventBus.getDefault().post(RefreshMoneyEvent())
                } else {
                    showToast(it.msg)
                }
            }, {
                stopLoadingDialog()
            })
    }


    val getHb: View.OnClickListener = View.OnClickListener {
        ARouter.getInstance().build("/playlet/GetHb").navigation()
    }


    val loginOutClick: View.OnClickListener = View.OnClickListener {
        XPopup.Builder(context.context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .hasNavigationBar(true)
            .asConfirm(
                "退出登录",
                "是否确定退出登录？",
                "取消", "确定",
                {

                    // Runs only on confirm; the cancel listener is null.
                    loginOut()

                }, null, false
            )
            .show()
    }


    fun loginOut() {
        ApiFactory.service.loginOut()
            .compose(RxUtils.mainSync())
            .subscribe({
                // toLogin runs on success and on error, so the local logout happens even when the
                // server call fails.
                toLogin()
            }, {
                toLogin()
            })
    }

    val checkUpdateClick: View.OnClickListener = View.OnClickListener {
        updateApp()
    }


    fun updateApp() {
        // Uses noExceptionservice, and the error consumer is empty, so failures produce no
        // message.
        ApiFactory.noExceptionservice.getUpdateVersion()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    // The download url, comment and version name are passed to UpdateActivity as
                    // intent extras.
                    val intent = Intent(context.context, UpdateActivity::class.java)
                    intent.putExtra("url", it.data.url)
                    intent.putExtra("comment", it.data.comment)
                    intent.putExtra("versionName", it.data.version)
                    context.startActivity(intent)
                } else {
                    showToast(it.msg)
                }
            }, {

            })
    }


    private fun toLogin() {
        // The stored values are overwritten with empty strings, not removed. All activities are
        // finished before login is opened, so no older screen remains to go back to.
        SPUtils.getInstance().put("token", "")
        SPUtils.getInstance().put("nickName", "")
        SPUtils.getInstance().put("userid", "")
        ActivityUtils.finishAllActivities(true)
        ARouter.getInstance()
            .build("/playlet/login")
            .navigation()
    }


    fun getUserInfo() {
        ApiFactory.service.getUserInfo()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    it.data.apply {
                        // Inside apply, bare names refer to the response data, so
                        // this@MineViewModel is needed to reach the ViewModel fields that have the
                        // same names.
                        this@MineViewModel.nickName.set(nickName)

                        this@MineViewModel.userId.set("ID:$id")

                        this@MineViewModel.avatar.set(avatar)

                        // When account is null, the field is set to null instead of keeping its
                        // previous value.
                        this@MineViewModel.smallChange.set(account?.smallChange)

                        this@MineViewModel.redChange.set(account?.redChange)

                        this@MineViewModel.vipEnabled.set(vipEnabled)

                    }
                }

            }, {
            })
    }


    fun getBiddingHome() {
        ApiFactory.service.getBiddingHome()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    biddingHomeEvent.value = it.data
                }
               // The loading dialog is stopped whatever the code is.
               stopLoadingDialog()
            }, {
               stopLoadingDialog()
            })
    }


    val yhxyClick: View.OnClickListener = View.OnClickListener {
        // This and ystkClick open the same WEB1 route and differ only in the title and type
        // extras.
        ARouter.getInstance()
            .build("/playlet/WEB1")
            .withString("title", "用户协议")
            .withInt("type", 9)
            .navigation()
    }

    val ystkClick: View.OnClickListener = View.OnClickListener {
        ARouter.getInstance()
            .build("/playlet/WEB1")
            .withString("title", "隐私协议")
            .withInt("type", 8)
            .navigation()
    }

    val openService: View.OnClickListener = View.OnClickListener {
        UdeskUtils.open()
    }


    val historyClick: View.OnClickListener = View.OnClickListener {
        ARouter.getInstance()
            .build("/playlet/PlayletHistory")
            .navigation()
    }

    val vipClick: View.OnClickListener = View.OnClickListener {
        ARouter.getInstance()
            .build("/playlet/PlayletHistory")
            .navigation()
    }

    override fun fragmentVmCreate() {

        // Computed once when the ViewModel is created.
        isAppHidden.set(com.kt.playlet.utils.isAppHidden())

        getUserInfo()

        appVersion.set("v" + AppUtils.getAppVersionName())

        // Both requests are started without waiting on each other, so user info and banners may
        // arrive in either order.
        getBiddingHome()

    }


}
