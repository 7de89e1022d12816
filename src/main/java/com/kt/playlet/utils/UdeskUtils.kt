/*
 * Opens Udesk online customer-service chat. The SDK is given its domain, key and id on every open,
 * then enters chat as getUserId().
 */
package com.kt.playlet.utils

import cn.udesk.UdeskSDKManager
import com.kt.playlet.MyApplication

/**
 * 在线客服
 */
object UdeskUtils {
    //TODO 设置 Udesk 域名和密钥
    private const val UDESK_DOMAIN = "YOUR_UDESK_DOMAIN"
    private const val UDESK_APP_KEY = "YOUR_UDESK_APP_KEY"
    private const val UDESK_APP_ID = "YOUR_UDESK_APP_ID"

    fun open() {
        val context = MyApplication.getInstance()
        UdeskSDKManager.getInstance().initApiKey(context, UDESK_DOMAIN, UDESK_APP_KEY, UDESK_APP_ID)
        UdeskSDKManager.getInstance().entryChat(context, getUserId())
    }
}
