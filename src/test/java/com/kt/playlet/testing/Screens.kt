package com.kt.playlet.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

    /** Runs the main looper until cond holds, letting background requests finish in between. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 10000, cond: () -> Boolean) {
        val end = System.nanoTime() + timeoutMs * 1_000_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            check(System.nanoTime() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Lets pending main-thread work and short background requests run. */
    fun settle(ms: Long = 300) {
        val end = System.nanoTime() + ms * 1_000_000
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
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
        val view = checkNotNull(find(activity.window.decorView, text)) { "no \"$text\" on ${activity.javaClass.simpleName}" }
        view.performClick()
        settle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun describe(activity: Activity) =
        "${activity.javaClass.simpleName}${if (activity.isFinishing) " (finishing)" else ""}: ${texts(activity)}"
}
