/*
 * Clips the layout and its children to a rounded rectangle through a view outline. The radius is
 * fixed at construction as 8 × density, for example 24px at density 3. The outline is rebuilt from
 * the view's current size, so it follows resizes.
 */
package com.kt.playlet.widget.round

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/**
 * A FrameLayout whose content is clipped to rounded corners of 8dp.
 */
class RoundFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        val radius = 8 * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Without clipToOutline, the outline would shape only the shadow and not the drawn
        // content.
        clipToOutline = true
    }
}
