/*
 * Copies the int extras "type", "coin" and "redCoin" from a MainActivity's launching intent into
 * its fields when inject is called, keeping each field's current value when an extra is absent.
 */
package com.kt.playlet.view.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 该文件为路由框架自动生成，请勿编辑
 */
class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than a
        // MainActivity.
        val target = `object` as MainActivity
        target.type = target.intent.getIntExtra("type", target.type)
        target.coin = target.intent.getIntExtra("coin", target.coin)
        target.redCoin = target.intent.getIntExtra("redCoin", target.redCoin)
    }
}
