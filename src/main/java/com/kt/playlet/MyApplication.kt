package com.kt.playlet

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.kt.playlet.utils.LifecycleHandler
import com.kt.playlet.utils.dpsdk.MediaInitHelper
import com.umeng.commonsdk.UMConfigure

open class MyApplication : Application() {

    companion object {
        //TODO 设置友盟 appkey
        private const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
        private const val CHANNEL = "默认"

        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        ARouter.init(this)
        registerActivityLifecycleCallbacks(LifecycleHandler)
        // Only the compliant pre-init runs before the user has agreed to the privacy policy
        UMConfigure.preInit(this, UMENG_APP_KEY, CHANNEL)
        if (SPUtils.getInstance().contains("isUserAgree")) {
            init()
        }
    }

    /**
     * Starts the SDKs; runs once the user has agreed to the privacy policy.
     */
    fun init() {
        UMConfigure.init(this, UMENG_APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
        TTAdSdk.init(this)
        MediaInitHelper.init(this)
    }
}
