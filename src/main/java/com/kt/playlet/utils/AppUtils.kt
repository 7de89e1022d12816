package com.kt.playlet.utils

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.kt.playlet.bean.HomeMainBannerBean

/**
 * Stored at each start from release/switch; true until it has been read.
 */
fun isAppHidden(): Boolean = SPUtils.getInstance().getBoolean("isAppHidden", true)

fun isLogin(): Boolean = SPUtils.getInstance().getString("token").isNotEmpty()

fun getUserId(): String = SPUtils.getInstance().getString("userid")

fun getAppStateName(context: Context): String = context.packageName.substringAfterLast('.')

/**
 * Opens the banner's page; a banner without one does nothing.
 */
fun bannerClick(bean: HomeMainBannerBean) {
    if (bean.url.isNullOrEmpty()) return
    ARouter.getInstance()
        .build("/playlet/WEB1")
        .withString("title", bean.title ?: "")
        .withString("url", bean.url)
        .navigation()
}
