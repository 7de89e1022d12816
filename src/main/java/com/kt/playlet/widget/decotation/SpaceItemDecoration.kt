package com.kt.playlet.widget.decotation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space above (up) or below each item, and half of space times column on its left and right.
 */
class SpaceItemDecoration(private val space: Int, private val up: Boolean, private val column: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val side = space * column / 2
        outRect.set(side, if (up) space else 0, side, if (up) 0 else space)
    }
}
