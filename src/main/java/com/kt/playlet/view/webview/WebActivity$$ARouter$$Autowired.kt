/*
 * Copies intent extras into a WebActivity's public fields when ARouter injects it. The url, title
 * and content strings are read only when the intent has an extras bundle, and each keeps its
 * current value if its key is missing. The type is read with getIntExtra and also keeps its
 * current default.
 */
package com.kt.playlet.view.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `WebActivity$$ARouter$$Autowired`: ISyringe {

    private var  serializationService : SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a WebActivity throws ClassCastException here.
        val substitute: WebActivity = target as WebActivity
        substitute.url = if (null == substitute.intent.extras) substitute.url else substitute.intent.extras!!.getString("url", substitute.url)
        substitute.title = if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
        substitute.content = if (null == substitute.intent.extras) substitute.content else substitute.intent.extras!!.getString("content", substitute.content)
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }

}
