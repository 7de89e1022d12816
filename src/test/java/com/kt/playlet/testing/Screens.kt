package com.kt.playlet.testing

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.kt.playlet.MyApplication
import com.kt.playlet.bean.LoginBean
import com.kt.playlet.http.ApiFactory
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.io.File
import java.net.URL
import java.time.Duration
import stubs.backend.PlayletBackend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Drives the app as a user on a phone would: opens the activities the app starts, waits for the
 * backend's answers, finds views by their text and reads what a screen shows.
 */
object Screens {
    val app get() = RuntimeEnvironment.getApplication()

    /** The launcher's intent for the app, as the home screen sends it. */
    fun launch(): Activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /** Opens the activity the app started last, or null when it started none. */
    fun openStarted(): Activity? = shadowOf(app).nextStartedActivity?.let { open(it) }

    /**
     * Runs the main looper until cond holds: the app's clock moves on with real time, so frames
     * (data binding), delayed posts and background requests all get their turn.
     */
    fun waitFor(what: String = "condition", timeoutMs: Long = 10000, cond: () -> Boolean) {
        val end = System.nanoTime() + timeoutMs * 1_000_000
        while (true) {
            tick()
            if (cond()) return
            check(System.nanoTime() < end) { "timed out waiting for $what" }
        }
    }

    /** Lets the app run for ms of its time (and about as long in real time). */
    fun settle(ms: Long = 300) = repeat((ms / 20).toInt()) { tick() }

    private fun tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }

    fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        root is TextView && root.text.isNotBlank() -> listOf(root.text.toString())
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (root.childCount - 1 downTo 0).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    fun click(activity: Activity, text: String) {
        var view = checkNotNull(find(activity.window.decorView, text)) { "no \"$text\" on ${activity.javaClass.simpleName}" }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        settle()
    }

    /** The latest toast's text, also when it shows its own view (as the app's ToastUtils does). */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun describe(activity: Activity) =
        "${activity.javaClass.simpleName}${if (activity.isFinishing) " (finishing)" else ""}: ${texts(activity)}"

    /** A phone with WeChat on it: the package is there, signed as the WeChat SDK expects (read from the SDK). */
    fun installWeChat() {
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(signature))
        })
    }

    /** WeChat answers the app's SendAuth request with an auth code, or refuses it when code is null. */
    fun weChatAnswers(code: String?): Activity {
        val resp = SendAuth.Resp().apply {
            errCode = if (code == null) BaseResp.ErrCode.ERR_AUTH_DENIED else BaseResp.ErrCode.ERR_OK
            this.code = code
        }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            bundle = Bundle().also { resp.toBundle(it) }
        })
        return open(shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token"))
    }

    /** The user agreed to the privacy policy at an earlier launch: the app's SDKs start as they then do. */
    fun consent() {
        SPUtils.getInstance().put("isUserAgree", true)
        MyApplication.getInstance().init()
    }

    /** Logs the WeChat account that code names in through the app's own request and keeps its session. */
    fun loginAs(code: String): LoginBean {
        val json = JsonObject().apply {
            addProperty("bindType", 2)
            addProperty("appleToken", code)
        }
        val bean = ApiFactory.service.doThirdLogin(json).blockingFirst()
        check(bean.code == 0) { bean.msg }
        SPUtils.getInstance().put("token", bean.data.token)
        SPUtils.getInstance().put("nickName", bean.data.nickName)
        SPUtils.getInstance().put("userid", bean.data.id)
        return bean.data
    }

    /**
     * Runs block while the backend's address is served from its seed as edit rewrote it, or by
     * nobody when edit is null; then the backend serves it again with its state as it was.
     */
    fun withBackend(edit: ((String) -> String)?, block: () -> Unit) {
        val port = URL(System.getProperty("playlet.api.url")).port
        val backend = HostApplication.backend!!
        backend.stop()
        val other = edit?.let { e ->
            val seed = File.createTempFile("backend", ".json").apply { writeText(e(File("stubs/server/backend.json").readText())) }
            PlayletBackend(seed).also { it.start(port) }
        }
        try {
            block()
        } finally {
            other?.stop()
            backend.start(port)
        }
    }
}
