// Stand-in for the XPopup library (not served by any registry): only what this app calls.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.View

/** Popup whose implementation view is centered on the screen. */
open class CenterPopupView(context: Context) : BasePopupView(context) {
    override fun addImplView(view: View) {
        val lp = view.layoutParams as? LayoutParams ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER
        addView(view, lp)
    }
}
