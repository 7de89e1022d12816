package com.kt.playlet.utils

import android.view.View

/**
 * Runs noDoubleClick for a click, ignoring clicks within a second of the last one that ran it.
 */
abstract class NoDoubleClickListener : View.OnClickListener {
    private var lastClickTime = 0L

    abstract fun noDoubleClick()

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > 1000) {
            lastClickTime = now
            noDoubleClick()
        }
    }
}
