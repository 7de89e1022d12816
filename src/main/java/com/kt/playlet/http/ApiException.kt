/*
 * Thrown for an error code returned by the API; when the code equals 10010002, construction itself
 * deletes the saved token and opens the login route.
 */
package com.kt.playlet.http

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils

/**
 * 描述：接口异常
 */
class ApiException(val code: Int) : RuntimeException() {

    init {
        //处理消息
        doExceptionMessage()
    }

    private fun doExceptionMessage() {
        if (code == 10010002) {
            SPUtils.getInstance().remove("token")
            ARouter.getInstance().build("/playlet/login").navigation()
        }
    }
}
