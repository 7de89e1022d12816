/*
 * Requests the money record once when the activity view model is created. It exposes the result in
 * two ways: `total` for the data-bound layout and `recordList` for the activity's list observer.
 */
package com.kt.playlet.view.getHb

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.kt.playlet.base.ActivityViewModel
import com.kt.playlet.bean.AccountLog
import com.kt.playlet.http.ApiFactory
import com.kt.playlet.utils.RxUtils

class GetMoneyRecordViewModel : ActivityViewModel() {
    val recordList = MutableLiveData<List<AccountLog>>()
    /**
     * Starts at 0.0 and stays there until a response with code 0 arrives.
     */
    val total = ObservableField(0.0)
    override fun activityVmOnCreate() {
        showNormalPage()
        getRecord()
    }

    fun getRecord() {
        ApiFactory.service.getMoneyRecord()
            .compose(RxUtils.mainSync())
            .subscribe({
                // Any other code leaves `total` and `recordList` at their previous values.
                if (it.code == 0) {
                    total.set(it.data.cashChangeTotal)
                    recordList.value = it.data.accountLogs
                }
            }, {
                // request errors are ignored
            })
    }
}
