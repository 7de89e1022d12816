/*
 * Writes the account off when the confirm button is tapped, with a loading dialog around the
 * request. On code 0 it clears the stored session and opens login. Otherwise the server's msg is
 * toasted. A failed request only closes the loader.
 */
package com.kt.playlet.view.writeOff

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.kt.playlet.base.ActivityViewModel
import com.kt.playlet.http.ApiFactory
import com.kt.playlet.utils.RxUtils
import com.kt.playlet.utils.showToast

class WriteOffDetailViewModel : ActivityViewModel() {

    override fun activityVmOnCreate() {
        showNormalPage()
    }

    val confirmClick = View.OnClickListener {
        writeOff()
    }

    /**
     * Once the server has written the account off, the session is dropped as on logout.
     */
    fun writeOff() {
        showLoadingDialog()
        ApiFactory.service.cancel()
            .compose(RxUtils.mainSync())
            .subscribe({
                stopLoadingDialog()
                if (it.code == 0) {
                    toLogin()
                } else {
                    showToast(it.msg)
                }
            }, {
                stopLoadingDialog()
            })
    }

    private fun toLogin() {
        // The session keys are overwritten with empty values, not removed; the tests read them
        // back as empty strings.
        SPUtils.getInstance().put("token", "")
        SPUtils.getInstance().put("nickName", "")
        SPUtils.getInstance().put("userid", "")
        // All open activities are finished before login is opened, so back from login cannot
        // return into the signed-out app.
        ActivityUtils.finishAllActivities(true)
        ARouter.getInstance()
            .build("/playlet/login")
            .navigation()
    }
}
