// Stand-in for the AppUpdate library (not served by any registry): only what this app calls.
package com.azhon.appupdate.manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.azhon.appupdate.listener.OnDownloadListener
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Downloads the APK over HTTP on a background thread, reporting to the listener on the main thread. */
class DownloadManager private constructor(private val b: Builder) {
    private val main = Handler(Looper.getMainLooper())
    @Volatile private var cancelled = false
    @Volatile private var connection: HttpURLConnection? = null

    /**
     * Unlike the AppUpdate library, this stub shows no download notification and does not open the
     * install page once the APK is saved. It only reports to the listener, so smallIcon,
     * apkVersionName and apkDescription are stored but never read.
     */
    fun download() {
        cancelled = false
        val listener = b.listener
        val dir = b.activity.externalCacheDir ?: b.activity.cacheDir
        val apk = File(dir, b.name)
        main.post { listener?.start() }
        Thread {
            try {
                val conn = (URL(b.apkUrl).openConnection() as HttpURLConnection).apply {
                    connectTimeout = 30_000; readTimeout = 30_000; instanceFollowRedirects = true
                }
                connection = conn
                if (conn.responseCode !in 200..299) throw IOException("HTTP ${conn.responseCode} for ${b.apkUrl}")
                val max = conn.contentLength
                var progress = 0
                conn.inputStream.use { input ->
                    apk.outputStream().use { out ->
                        val buf = ByteArray(8192)
                        while (!cancelled) {
                            val n = input.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            progress += n
                            val p = progress
                            main.post { listener?.downloading(max, p) }
                        }
                    }
                }
                conn.disconnect()
                if (cancelled) apk.delete() else main.post { listener?.done(apk) }
            } catch (e: Throwable) {
                apk.delete()
                if (!cancelled) main.post { listener?.error(e) }
            } finally {
                connection = null
            }
        }.start()
    }

    fun cancel() {
        cancelled = true
        connection?.disconnect()
        main.post { b.listener?.cancel() }
    }

    class Builder(internal val activity: Activity) {
        internal var apkUrl = ""
        internal var name = "update.apk"
        internal var icon = 0
        internal var apkVersionName = ""
        internal var description = ""
        internal var listener: OnDownloadListener? = null

        fun apkUrl(apkUrl: String) = apply { this.apkUrl = apkUrl }
        fun apkName(apkName: String) = apply { name = apkName }
        fun smallIcon(smallIcon: Int) = apply { icon = smallIcon }
        fun apkVersionName(apkVersionName: String) = apply { this.apkVersionName = apkVersionName }
        fun apkDescription(apkDescription: String) = apply { description = apkDescription }
        fun onDownloadListener(onDownloadListener: OnDownloadListener) = apply { listener = onDownloadListener }
        fun build() = DownloadManager(this)
    }
}
