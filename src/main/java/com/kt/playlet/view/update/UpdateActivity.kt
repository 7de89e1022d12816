/*
 * Shows an app update dialog sized to 80% of the screen width, filled from the intent extras
 * "url", "comment" and "versionName". A tap on either the text or the image confirm button checks
 * the URL and starts an APK download through the appupdate DownloadManager. The shared listener
 * rewrites the confirm label with the download percentage and closes the screen when the download
 * is done. The back key is swallowed, so only the close icon, a bad URL or a finished download
 * dismisses it.
 */
package com.kt.playlet.view.update

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.kt.playlet.R
import java.io.File

class UpdateActivity : AppCompatActivity() {


    private val listenerAdapter = object: OnDownloadListenerAdapter() {
        override fun downloading(max: Int, progress: Int) {
            // Progress becomes a whole percentage, for example 512 of 2048 gives 0.25 * 100 =
            // 25.0, which shows as 25%.
            val curr = progress.toDouble()/max.toDouble()*100
            tvConfirm?.text = "下载中..." + curr.toInt() + "%"
        }

        override fun done(apk: File) {
            finish()
        }

        override fun cancel() {
            // Cancel and error put back the original label so the user can tap again to retry.
            tvConfirm?.text = "即刻升级"
        }

        override fun error(e: Throwable) {
            tvConfirm?.text = "即刻升级"
        }
    }

    var url : String? = ""
    var comment :String? = ""
    private var versionName : String?=""
    private var tvMsg : TextView?=null
    private var tvVersion : TextView?=null
    private var ivConfirm : ImageView?= null
    private var ivClose : ImageView?=null
    private var tvConfirm : TextView?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update)
        // On a 1080 px wide screen the window is 864 px wide, and its height follows the content.
        window.setLayout((ScreenUtils.getScreenWidth() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // findView must run first because setDataAndListener uses the view fields, and ivClose!!
        // would throw on null.
        findView()
        setDataAndListener()

    }

    private fun findView(){
        tvMsg = findViewById(R.id.tv_content)
        ivConfirm = findViewById(R.id.iv_confirm)
        ivClose = findViewById(R.id.iv_close)
        tvVersion = findViewById(R.id.tv_version)
        tvConfirm = findViewById(R.id.tv_confirm)
    }

    private fun setDataAndListener(){
        url = intent.getStringExtra("url")
        comment = intent.getStringExtra("comment")
        versionName = intent.getStringExtra("versionName")
        tvMsg?.text = comment
        tvMsg?.movementMethod = ScrollingMovementMethod.getInstance()
        tvVersion?.text = versionName
        ivClose!!.setOnClickListener {
            finish()
        }
        val confirm = View.OnClickListener {
            // Only URLs that begin with "http" (which includes https) start a download; a null URL
            // compares false and falls to the toast.
            if(url?.startsWith("http") == true){
                startUpdate()
            }else{
                ToastUtils.showShort("下载链接有误")
                finish()
            }
        }
        tvConfirm?.setOnClickListener(confirm)
        ivConfirm?.setOnClickListener(confirm)
    }

    private fun startUpdate(){
        // The APK is always saved as playlet.apk, and null extras are passed as empty strings.
        val manager = DownloadManager.Builder(this).run {
            apkUrl(url?: "")
            apkName("playlet.apk")
            smallIcon(R.mipmap.ic_launcher)
            apkVersionName(versionName?: "")
            apkDescription(comment?: "")
            onDownloadListener(listenerAdapter)
            build()
        }
        manager.download()
    }

    /**
     * Not calling super means the back key does nothing here.
     */
    override fun onBackPressed() {
        //屏蔽返回键
    }
}
