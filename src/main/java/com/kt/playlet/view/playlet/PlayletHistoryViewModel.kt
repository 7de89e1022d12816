/*
 * Loads watch history from the drama SDK into historyList and turns a tapped entry into a launch
 * of PlayletDetailActivity. A bus listener reloads history on RefreshHistoryEvent. It is added in
 * activityVmOnCreate and removed in activityVmOnDestroy, so the two calls must stay paired.
 * requestDrama asks the server for unlock data and adjusts the drama's start episode. It then
 * hands the drama over through the static PlayletDetailActivity.outerDrama before starting the
 * activity.
 */
package com.kt.playlet.view.playlet

import android.content.Intent
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.google.gson.JsonObject
import com.kt.playlet.base.ActivityViewModel
import com.kt.playlet.bean.UnlockBean
import com.kt.playlet.http.ApiFactory
import com.kt.playlet.utils.RxUtils
import com.kt.playlet.utils.dpsdk.Bus
import com.kt.playlet.utils.dpsdk.BusEvent
import com.kt.playlet.utils.dpsdk.event.RefreshHistoryEvent
import com.kt.playlet.utils.isAppHidden
import com.kt.playlet.utils.showToast

class PlayletHistoryViewModel : ActivityViewModel() {

    /**
     * Holds null when the SDK returns no list; the history activity observes it.
     */
    var historyList = MutableLiveData<List<DPDrama>?>()

    val busListener: (BusEvent) -> Unit = {
        if (it is RefreshHistoryEvent) {
            getDramaHistory()
        }
    }

    override fun activityVmOnCreate() {
        Bus.getInstance().addListener(busListener)
        showNormalPage()
        getDramaHistory()
    }

    //获取观看历史记录列表
    fun getDramaHistory() {

        // If the SDK has not started, nothing is requested, no message is shown, and the list
        // keeps its previous value.
        if (DPSdk.isStartSuccess()) {
            val factory = DPSdk.factory()
            // Page 1 with a page size of Int.MAX_VALUE, so the whole history arrives in one call.
            factory.getDramaHistory(
                1,
                Int.MAX_VALUE,
                object : IDPWidgetFactory.DramaCallback {
                    override fun onError(code: Int, msg: String?) {
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show()
                        Log.d("getDramaHistory", "request failed, code = $code, msg = $msg")
                    }

                    override fun onSuccess(
                        dataList: MutableList<DPDrama>?,
                        info: MutableMap<String, Any>?
                    ) {
                        Log.e("getDramaHistory", "request success, drama size = ${dataList?.size}")
                        dataList?.forEach {
                            Log.e("getDramaHistory", "drama:$it")
                        }
                        // Assigned via value, which LiveData allows only on the main thread.
                        historyList.value = dataList


                    }
                })
        }
    }

    fun requestDrama(dpDrama: DPDrama) {
        val json = JsonObject()
        json.addProperty("id", dpDrama.id)
        ApiFactory.service.getUnlock(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    val data: UnlockBean? = it.data
                    val intent = Intent(context, PlayletDetailActivity::class.java)
                    // In hidden mode every episode up to dpDrama.total is treated as unlocked, and
                    // the server's unLockNum is not used for this extra.
                    if (isAppHidden()) {
                        intent.putExtra("unlockIndex", dpDrama.total)
                    }
                    data?.let { unlockBean ->
                        unlockBean.unLockNum?.let { num ->
                            if (!isAppHidden()) {
                                intent.putExtra("unlockIndex", num)
                            }
                        }
                        if (unlockBean.lookNum != null) {
                            if (isAppHidden().not()) {
                                // Outside hidden mode the start episode is capped at the unlock
                                // count, which defaults to 3. With lookNum 5 and unLockNum 4 it
                                // starts at 4. With lookNum 2 it starts at 2. With lookNum 5 and
                                // no unLockNum it starts at 3.
                                dpDrama.index = if (unlockBean.lookNum!! > (unlockBean.unLockNum
                                        ?: 3)
                                ) unlockBean.unLockNum ?: 3 else unlockBean.lookNum!!
                            } else {
                                // Hidden mode resumes at lookNum with no cap.
                                dpDrama.index = unlockBean.lookNum!!
                            }
                        }

                    }
                    // The drama travels in a static field rather than the intent, so it must be
                    // set before startActivity.
                    PlayletDetailActivity.outerDrama = dpDrama
                    context.startActivity(intent)

                } else {
                    showToast(it.msg)
                }
            }, {
                showToast("网络错误，请重试")
            })
    }


    override fun activityVmOnDestroy() {
        super.activityVmOnDestroy()
        // Removing the listener keeps the singleton bus from holding this view model after the
        // screen closes.
        Bus.getInstance().removeListener(busListener)
    }
}
