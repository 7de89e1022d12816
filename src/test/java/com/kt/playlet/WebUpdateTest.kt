/*
 * Tests the web page screen and the update screen. web() and update() build the intents from
 * extras: the web screen loads HTML data when given a support type and loads the URL otherwise,
 * and the update screen shows a version name and comment and downloads from its url. The download
 * test serves a file from a local HttpServer whose handler sends half, then blocks on a latch, so
 * the test can see a progress value strictly between 0 and 100% before letting the rest go. Shadow
 * WebViews record loads and history instead of rendering.
 */
package com.kt.playlet

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.TextView
import com.kt.playlet.testing.Screens
import com.kt.playlet.view.update.UpdateActivity
import com.kt.playlet.view.webview.WebActivity
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebUpdateTest {
    private fun web(title: String, type: Int = 0, url: String = "") =
        Screens.open(Intent(Screens.app, WebActivity::class.java).putExtra("title", title).putExtra("type", type).putExtra("url", url))

    private fun Activity.webView() = shadowOf(findViewById<WebView>(R.id.webview))

    /**
     * Sends a full key press, down then up, as the hardware back key would.
     */
    private fun Activity.back() = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
        .forEach { dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }

    private fun update(url: String) = Screens.open(Intent(Screens.app, UpdateActivity::class.java)
        .putExtra("url", url).putExtra("versionName", "1.0.3").putExtra("comment", "修复已知问题"))

    @Test
    fun webPageShowsAgreementOrUrlAndGoesBackInThePageFirst() {
        val agreement = web("用户协议", type = 9)
        // The agreement text arrives asynchronously, so the test waits for loadDataWithBaseURL
        // before reading it.
        Screens.waitFor("the agreement") { agreement.webView().lastLoadDataWithBaseURL != null }
        assertTrue(agreement.webView().lastLoadDataWithBaseURL.data.contains("<h3>用户协议</h3>"))
        assertEquals("text/html", agreement.webView().lastLoadDataWithBaseURL.mimeType)
        assertEquals("用户协议", agreement.findViewById<TextView>(R.id.title).text.toString())
        val page = web("活动", url = "https://www.example.com/a")
        val view = page.webView()
        assertEquals("https://www.example.com/a", view.lastLoadedUrl)
        // With two history entries the page can go back, so the first back calls goBack once and
        // the screen stays; the second back finishes it.
        view.pushEntryToHistory("https://www.example.com/a")
        view.pushEntryToHistory("https://www.example.com/b") // the user followed a link
        page.back()
        assertEquals(1, view.goBackInvocations)
        assertFalse(page.isFinishing)
        page.back()
        assertTrue(page.isFinishing)
    }

    @Test
    fun updateDownloadsWithProgressAndClosesWhenDone() {
        // 64 KiB of bytes 0..255 repeating, so a chunk written at the wrong offset fails the byte
        // comparison.
        val apk = ByteArray(64 * 1024) { it.toByte() }
        val gate = CountDownLatch(1) // holds the second half back until the test saw the progress
        // Port 0 lets the system pick a free loopback port, read back from server.address; backlog
        // 0 means the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/playlet.apk") { ex ->
            ex.sendResponseHeaders(200, apk.size.toLong())
            ex.responseBody.use {
                it.write(apk, 0, apk.size / 2); it.flush()
                // The server thread holds here, with 32 KiB sent, for up to 10 s.
                gate.await(10, TimeUnit.SECONDS)
                it.write(apk, apk.size / 2, apk.size / 2)
            }
        }
        server.start()
        try {
            val u = update("http://127.0.0.1:${server.address.port}/playlet.apk")
            assertTrue(Screens.texts(u).containsAll(listOf("1.0.3", "修复已知问题")))
            // Back is ignored while the update screen is up.
            u.onBackPressed()
            assertFalse(u.isFinishing)
            Screens.click(u, "即刻升级")
            val button = u.findViewById<TextView>(R.id.tv_confirm)
            // The pattern accepts 1% to 99% only, e.g. "下载中...50%", which can show only while half
            // the body is held back.
            Screens.waitFor("the progress") { button.text.matches(Regex("下载中\\.\\.\\.[1-9]\\d?%")) }
            assertFalse(u.isFinishing)
            gate.countDown()
            Screens.waitFor("the download") { u.isFinishing }
            assertEquals("下载中...100%", button.text.toString())
            // The file lands in the external cache dir, or the cache dir when there is none.
            assertArrayEquals(apk, File(u.externalCacheDir ?: u.cacheDir, "playlet.apk").readBytes())
        } finally {
            // Counting down again lets a blocked handler finish if an assertion failed first;
            // stop(0) then closes at once.
            gate.countDown()
            server.stop(0)
        }
    }

    @Test
    fun badUpdateLinkCloseAndUnknownSupportType() {
        // A non-http scheme is refused with a toast and the screen finishes.
        val bad = update("ftp://127.0.0.1/playlet.apk")
        Screens.click(bad, "即刻升级")
        assertEquals("下载链接有误", Screens.toast())
        assertTrue(bad.isFinishing)
        val closed = update("http://127.0.0.1/playlet.apk")
        closed.findViewById<android.view.View>(R.id.iv_close).performClick()
        assertTrue(closed.isFinishing)
        val unknown = web("协议", type = 99) // the backend knows no such support type
        Screens.settle(1000)
        // An unknown support type loads nothing, yet the title is set and the screen stays.
        assertNull(unknown.webView().lastLoadDataWithBaseURL)
        assertEquals("协议", unknown.findViewById<TextView>(R.id.title).text.toString())
        assertFalse(unknown.isFinishing)
    }
}
