package com.kt.playlet.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.kt.playlet.R

object EmptyUtils {
    /**
     * The empty-list view showing text, with its picture when showImage is true.
     */
    fun getEmptyView(context: Context, showImage: Boolean, text: String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_empty, null)
        view.findViewById<View>(R.id.iv_empty).visibility = if (showImage) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.tv_empty).text = text
        return view
    }
}
