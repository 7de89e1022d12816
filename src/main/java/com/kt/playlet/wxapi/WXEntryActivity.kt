/*
 * Receives callbacks from WeChat. onCreate builds the IWXAPI, and every incoming intent is handed
 * to it, which calls back onReq or onResp. Only SendAuth responses are acted on: they are sent as
 * a local broadcast with action wx_auth_receiver_action and the code under key_wx_auth_code. The
 * activity finishes after any response.
 */
package com.kt.playlet.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信回调：授权登录的结果以本地广播交给 LoginViewModel
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the latest callback when the running activity is
        // reused.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * Requests from WeChat are ignored, and the activity is left open.
     */
    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            // A refused or cancelled authorisation sends the cancel key in place of a code
            val code = if (resp.errCode == BaseResp.ErrCode.ERR_OK) resp.code else "key_wx_auth_cancel_code"
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("wx_auth_receiver_action").putExtra("key_wx_auth_code", code))
        }
        finish()
    }
}
