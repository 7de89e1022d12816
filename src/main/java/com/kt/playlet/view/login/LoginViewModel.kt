/*
 * Runs the login and splash screen. On create it finishes on an emulator; otherwise it reads the
 * login state and either loads a splash ad at once or first fetches a remote switch, stores it as
 * isAppHidden and continues. Logged-in users get AppLog set up and a splash ad, and any ad outcome
 * except load success leads to toMain. Other users pass an agreement popup, shown until first
 * confirmed, which sets up OAID, the WeChat API and AppLog. WeChat login then needs initWx to have
 * run: the click registers a local receiver, sends the auth request, and the returned code becomes
 * a server login.
 */
package com.kt.playlet.view.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.AppLog
import com.bytedance.applog.IDataObserver
import com.bytedance.applog.InitConfig
import com.bytedance.applog.alink.IALinkListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.google.gson.JsonObject
import com.kt.playlet.MyApplication
import com.kt.playlet.base.ActivityViewModel
import com.kt.playlet.dialog.UserAgreementDialog
import com.kt.playlet.http.ApiFactory
import com.kt.playlet.utils.LifecycleHandler
import com.kt.playlet.utils.MiitHelper
import com.kt.playlet.utils.NoDoubleClickListener
import com.kt.playlet.utils.RxUtils
import com.kt.playlet.utils.getAppStateName
import com.kt.playlet.utils.isLogin
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.json.JSONObject

class LoginViewModel : ActivityViewModel() {
    /**
     * Seeded in activityVmOnCreate and read by postDelayedToLoad to choose between the ad and the
     * agreement flow.
     */
    val isLogin = ObservableBoolean(false)
    /**
     * loginClick refuses to proceed until this is true, and nothing in this class sets it.
     */
    val isAgree = ObservableBoolean(false)
    /**
     * Null until initWx runs; before then the safe call in loginClick sends nothing and shows no
     * message.
     */
    private var api:IWXAPI? = null

    /**
     * The receiver reads the code from this extra on broadcasts with WX_AUTH_RECEIVER_ACTION, and
     * a value equal to KEY_WX_AUTH_CANCEL_CODE marks a cancelled authorization.
     */
    val KEY_WX_AUTH_CODE = "key_wx_auth_code"
    val KEY_WX_AUTH_CANCEL_CODE = "key_wx_auth_cancel_code"
    val WX_AUTH_RECEIVER_ACTION = "wx_auth_receiver_action"
    /**
     * Filled by the getOaid callback; wxLogin sends whatever is held at that moment, the initial
     * value if the callback has not fired yet.
     */
    var oaid = ""

    /**
     * 微信登录的回调广播
     */
    private var wxAuthReceiver: BroadcastReceiver? = null

    /**
     * Lets the receiver ignore broadcasts that arrive without a pending request; it is set after
     * sendReq and cleared once a non-cancel broadcast is handled.
     */
    var isLoginClick = false

    val loginClick = object : NoDoubleClickListener(){
        override fun noDoubleClick() {
            if (!isAgree.get()) {
                ToastUtils.showShort("请勾选协议")
                return
            }
            // The receiver is registered before the request goes out so the reply cannot arrive
            // unheard; repeated clicks reuse the same receiver.
            initLoginReceiver()
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = getAppStateName(getContext())+"_app"
            api?.sendReq(req)
            isLoginClick = true
        }
    }

    /**
     * Both agreement links open the same web route and differ only in title and in type, 9 here
     * and 8 below.
     */
    val yhxyClick = View.OnClickListener {
        ARouter.getInstance()
            .build("/playlet/WEB1")
            .withString("title","用户协议")
            .withInt("type",9)
            .navigation()
    }

    val ystkClick = View.OnClickListener {
        ARouter.getInstance()
            .build("/playlet/WEB1")
            .withString("title","隐私协议")
            .withInt("type",8)
            .navigation()
    }

    override fun activityVmOnCreate() {
        // On an emulator the activity is finished at once, with no ad or login flow.
        if (!DeviceUtils.isEmulator()) {
            isLogin.set(isLogin())
            showNormalPage()
            getSwitchType()
        }else{
            getContext().finish()
        }
    }

    fun getSwitchType(){
        // With sAppState equal to 1 the switch request is skipped and the ad loads straight away,
        // whatever the login state.
        if(LifecycleHandler.sAppState == 1){
            loadAd()
        }else{
            ApiFactory.noExceptionservice.commonSwitch().compose(RxUtils.mainSync()).subscribe({
                if (it.code == 0) {
                    val updateBean = it.data
                    // Only a successful reply with isOn == 1 stores isAppHidden as false; an error
                    // code, any other isOn value or a failed request stores true, and every path
                    // continues through postDelayedToLoad.
                    if (updateBean.isOn == 1) {
                        SPUtils.getInstance().put("isAppHidden",false)
                        postDelayedToLoad()
                    }else{
                        SPUtils.getInstance().put("isAppHidden",true)
                        postDelayedToLoad()
                    }
                }else{
                    SPUtils.getInstance().put("isAppHidden",true)
                    postDelayedToLoad()
                }
            },{
                SPUtils.getInstance().put("isAppHidden",true)
                postDelayedToLoad()
            })
        }
    }

    /**
     * Runs at once, with no delay. Logged-in users go to the ad, and others go to the agreement
     * step, which never loads the ad and leaves them on this screen to log in.
     */
    fun postDelayedToLoad(){
        if (isLogin.get()){
            initAppLog()
            loadAd()
        }else{
            userAgree()
        }
    }

    fun toMain(){
        ARouter.getInstance()
            .build("/playlet/main")
            .navigation()
        // Finishing here keeps back navigation from returning to this screen.
        getContext().finish()
    }

    /**
     * oaid获取
     */
    fun getOaid() {
        // The OAID arrives asynchronously and is kept both in the field for wxLogin and under the
        // "oaid" key.
        MiitHelper.Init(getContext(),object : MiitHelper.AppIdsUpdater{
            override fun OnIdsAvalid(oaid: String) {
                this@LoginViewModel.oaid = oaid
                Log.e("MiitHelper", "oaid: $oaid")
                SPUtils.getInstance().put("oaid", oaid)
            }
        })
    }

    /**
     * 隐私政策弹窗
     */
    private fun userAgree() {
        // The presence of the key decides, not its value; only onConfirm writes it, so refusing
        // finishes the activity and the popup shows again on the next launch.
        if (!SPUtils.getInstance().contains("isUserAgree")) {
            val popWindow = XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(UserAgreementDialog(getContext(), object : UserAgreementDialog.OnDialogClickListener {
                    override fun onRefuse() {
                        getContext().finish()
                    }
                    override fun onConfirm() {
                        // MyApplication init runs only on this first confirmation; the
                        // already-agreed branch below skips it.
                        MyApplication.getInstance().init()
                        SPUtils.getInstance().put("isUserAgree", true)
                        getOaid()
                        initWx()
                        initAppLog()
                    }
                }))
            popWindow.show()
        } else {
            getOaid()
            initWx()
            initAppLog()
        }
    }

    /**
     * AppLog 初始化
     */
    fun initAppLog() {
        //TODO 设置 appid channel
        val initConfig = InitConfig("YOUR_APPLOG_APP_ID", "默认")
        // Every InitConfig setting must be made before AppLog.init below, which takes the config
        // as it stands.
        initConfig.setUriConfig(0)
        //加密逻辑设置
        //必选，默认加密
        AppLog.setEncryptAndCompress(true)
        initConfig.setLogEnable(false)
        //可选，自定义打开app的scheme
        AppLog.setALinkListener(object : IALinkListener {
            override fun onALinkData(info: MutableMap<String, String>?, error: Exception?) {
            }

            override fun onAttributionData(p0: MutableMap<String, String>?, p1: Exception?) {
            }

        })
        // Of these callbacks only onRemoteAbConfigGet does visible work, logging the full A/B
        // config it receives.
        AppLog.addDataObserver(object : IDataObserver {
            override fun onRemoteIdGet(
                p0: Boolean,
                p1: String?,
                p2: String,
                p3: String,
                p4: String,
                p5: String,
                p6: String
            ) {
                val did: String = AppLog.getDid()
            }

            override fun onRemoteAbConfigGet(p0: Boolean, p1: JSONObject) {
                Log.i("---测试---返回全部进组信息", p1.toString() + "")
            }

            override fun onRemoteConfigGet(p0: Boolean, p1: JSONObject?) {
            }

            override fun onAbVidsChange(p0: String, p1: String) {
            }

            override fun onIdLoaded(p0: String, p1: String, p2: String) {
            }

        })
        initConfig.setAutoStart(true)
        initConfig.setAutoTrackEnabled(false)
        // Enables deferred deep links; their data would reach the listener registered above.
        initConfig.enableDeferredALink()
        AppLog.init(getContext(), initConfig, getContext())
        // Set after init, so every request AppLog sends from then on carries csj_attribution = 1.
        AppLog.setHeaderInfo("csj_attribution", 1)
        Log.e(getTAG(), "initAppLogFinish")
    }

    fun initWx(){
        // The same app id is used to create and to register the API, and registration must come
        // before sendReq can be used.
        api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", true)
        api?.registerApp("YOUR_WX_APP_ID")
    }

    private fun initLoginReceiver() {
        // The null check makes registration happen once; the receiver stays registered until
        // activityVmOnDestroy.
        if (wxAuthReceiver == null) {
            wxAuthReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (isLoginClick) {
                        val code = intent.getStringExtra(KEY_WX_AUTH_CODE)
                        // On cancel the method returns before clearing isLoginClick, so a later
                        // code is still accepted.
                        if (code == KEY_WX_AUTH_CANCEL_CODE) {
                            ToastUtils.showShort("微信授权登录失败")
                            return
                        }
                        // A missing extra skips the login but still clears the flag.
                        code?.let {
                            wxLogin(it)
                        }
                        isLoginClick = false
                    }
                }
            }
            val broadcastManager = LocalBroadcastManager.getInstance(getContext())
            broadcastManager.registerReceiver(wxAuthReceiver!!, IntentFilter(WX_AUTH_RECEIVER_ACTION))
        }
    }

    fun wxLogin(wxCode: String) {
        showLoadingDialog()
        val json = JsonObject()
        json.addProperty("bindType", 2)
        json.addProperty("deviceId", oaid)
        json.addProperty("idfa", oaid)
        // On Android 13 this sends "Android13", with no space.
        json.addProperty("ua", "Android" + Build.VERSION.RELEASE)
        // The WeChat code travels in the appleToken field, with bindType 2 and the OAID as both
        // device id and idfa.
        json.addProperty("appleToken", wxCode)
        ApiFactory.service.doThirdLogin(json).compose(RxUtils.mainSync()).subscribe({
            if (it.code == 0) {
                val postcard = ARouter.getInstance().build("/playlet/main")
                // coin and redCoin are passed to the main screen only when newUser is 0; otherwise
                // it opens without them.
                if (it.data.newUser == 0) {
                    postcard.withInt("coin", it.data.coin)
                    postcard.withInt("redCoin", it.data.redCoin)
                }
                postcard.navigation()
                ToastUtils.showShort(it.msg)
                // Token, nickname and user id are persisted only on code 0; any other code only
                // shows msg and leaves the user here.
                SPUtils.getInstance().put("token", it.data.token)
                SPUtils.getInstance().put("nickName", it.data.nickName)
                SPUtils.getInstance().put("userid", it.data.id)
                getContext().finish()
            } else {
                ToastUtils.showShort(it.msg)
            }
            // The loading dialog is closed on success, on an error code and on a failed request
            // alike.
            stopLoadingDialog()
        }, {
            ToastUtils.showShort("网络错误，请重试")
            stopLoadingDialog()
        })
    }



    /**
     * Set only on render success, after its listener is attached; activityVmOnDestroy reads it to
     * release the mediation manager.
     */
    val mSplashAd = MutableLiveData<CSJSplashAd>()
    //穿山甲
    private fun loadAd() {
        // 3500 is the load timeout argument of loadSplashAd.
        TTAdSdk.getAdManager().createAdNative(getContext()).loadSplashAd(
            AdSlot.Builder().setCodeId("YOUR_SPLASH_AD_CODE_ID")
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .build(),
            object : TTAdNative.CSJSplashAdListener {
                // Load success does nothing here; the render callbacks decide what happens next.
                override fun onSplashLoadSuccess() {
                }

                // A failed load goes straight to the main screen, so the user is never left on the
                // splash.
                override fun onSplashLoadFail(error: CSJAdError) {
                    toMain()
                }

                override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                    Log.d(getTAG(),"splash render success")
                    // The listener is attached before the ad is published, so its close is not
                    // missed.
                    csjSplashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {


                        override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {

                        }

                        override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
                        }

                        // Closing the ad, by any closeType, leads to the main screen.
                        override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
                            toMain()
                        }
                    })
                    mSplashAd.value = csjSplashAd

                }

                // A failed render also goes to the main screen.
                override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, error: CSJAdError) {
                    toMain()
                }
            }, 3500
        )
    }

    override fun activityVmOnDestroy() {
        super.activityVmOnDestroy()
        // The receiver exists only if login was clicked, so it is unregistered only in that case.
        wxAuthReceiver?.let { LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(it) }
        // Destroy runs only when an ad was rendered and it has a mediation manager.
        if (mSplashAd.value != null && mSplashAd.value?.mediationManager != null ){
            mSplashAd.value?.mediationManager?.destroy()
        }
    }
}
