package com.kt.playlet.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Follows whether any activity is started: sAppState is 1 while the app is in the background after
 * having been in the foreground, and 0 otherwise.
 */
object LifecycleHandler : Application.ActivityLifecycleCallbacks {
    @JvmField
    var sAppState = 0

    private var startedCount = 0

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        sAppState = 0
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) sAppState = 1
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
