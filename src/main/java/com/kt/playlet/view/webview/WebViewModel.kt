/*
 * Posts {"type": n} to getSupportDetail and publishes the returned HTML to the content LiveData
 * that WebActivity observes. A non-zero code or a network failure shows a toast instead.
 */
package com.kt.playlet.view.webview

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.kt.playlet.base.ActivityViewModel
import com.kt.playlet.http.ApiFactory
import com.kt.playlet.utils.RxUtils
import com.kt.playlet.utils.showToast

class WebViewModel : ActivityViewModel() {

    var content = MutableLiveData<String>()

    override fun activityVmOnCreate() {
        showNormalPage()
    }

    fun getVipInfo(type : Int){
        val json = JsonObject()
        json.addProperty("type",type)
        ApiFactory.service.getSupportDetail(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                // A code of 0 means success; any other code shows the server's message.
                if(it.code == 0){
                    content.value = it.data.content
                } else {
                    showToast(it.msg)
                }
            },{ showToast("网络错误，请重试") })
    }

}
