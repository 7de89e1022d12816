/*
 * Shows either a remote page from url or an HTML fragment from content in a WebView, with title in
 * the toolbar. When type is non-zero, the view model fetches the content from the server, and the
 * observer renders it through loadData. Content can therefore come from the extras or arrive later
 * from the network. The back key moves through the WebView's history before it closes the screen.
 */
package com.kt.playlet.view.webview

import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.kt.playlet.BR
import com.kt.playlet.R
import com.kt.playlet.base.BaseActivity
import com.kt.playlet.databinding.ActivityWebBinding

class WebActivity : BaseActivity<ActivityWebBinding,WebViewModel>() {

    /**
     * These public fields are written by the ARouter injector, and they keep these defaults when
     * an extra is absent.
     */
    @JvmField
    var url :String = ""

    @JvmField
    var title :String = ""

    @JvmField
    var content :String = ""

    @JvmField
    var type :Int = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun createViewModel(): WebViewModel {
        return ViewModelProvider(this).get(WebViewModel::class.java)
    }

    override fun initViewObservable() {
        viewModel.content.observe(this, Observer {
            content = it
            loadData()
        })
    }

    override fun setUpView() {
        super.setUpView()
        // A type of 0 means nothing is fetched, so only the url or content extras are shown.
        if(type != 0){
            viewModel.getVipInfo(type)
        }
        if (!TextUtils.isEmpty(url)) {
            mBinding.webview.loadUrl(url)
        }
        mBinding.title.text = title
        loadData()
        // Returning true consumes long presses, so the WebView's default long-press handling does
        // not run.
        mBinding.webview.setOnLongClickListener { true }
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding.webview.settings.javaScriptEnabled = true
    }

    private fun loadData(){
        if (!TextUtils.isEmpty(content)) {
            mBinding.webview.loadData(content, "text/html", "UTF-8")
            // The second load wraps the fragment in getHtmlData's page, and its null base URL
            // gives relative links no base.
            mBinding.webview.loadDataWithBaseURL(null, getHtmlData(content), "text/html", "UTF-8", null)

        }
    }

    fun getHtmlData(bodyHTML: String): String {
        // The head sets UTF-8, a device-width viewport with zoom disabled, 13px text and images
        // stretched to the full width.
        val head = "<html lang=\"zh-CN\"><head>" +
                "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" +
                "<meta charset=\"UTF-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                " <style>html{padding:1px;} body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:auto; width:100%; height:auto;}</style>" +
                "</head><body>"
        // For example, "<p>Hi</p>" becomes the head plus "<p>Hi</p></body></html>".
        return head + bodyHTML + "</body></html>"
    }


    //设置返回键动作,返回上一层网页
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A back press with WebView history goes one page back and is consumed; otherwise the
        // default handling runs.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.webview.canGoBack()) {
                mBinding.webview.goBack()
                return true
            }
            super.onKeyDown(keyCode, event)
        } else super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy runs.
        mBinding.webview.destroy()
        super.onDestroy()
    }
}
