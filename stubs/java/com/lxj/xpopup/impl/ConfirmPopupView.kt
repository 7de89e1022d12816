// Stand-in for the XPopup library (not served by any registry): only what this app calls.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

/** Title + content + cancel/confirm buttons in a white rounded box, built in code. */
class ConfirmPopupView(
    context: Context,
    private val title: CharSequence?,
    private val content: CharSequence?,
    private val cancelText: CharSequence?,
    private val confirmText: CharSequence?,
    private val confirmListener: OnConfirmListener?,
    private val cancelListener: OnCancelListener?,
    private val isHideCancel: Boolean
) : CenterPopupView(context) {

    private fun dp(v: Int) = (v * resources.displayMetrics.density).toInt()

    override fun onCreate() {
        super.onCreate()
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(20), dp(20), dp(20), dp(8))
            background = GradientDrawable().apply { setColor(Color.WHITE); cornerRadius = dp(12).toFloat() }
            isClickable = true
        }
        box.addView(TextView(context).apply {
            text = title; textSize = 18f; setTypeface(typeface, Typeface.BOLD); setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        })
        // Unlike XPopup, which hides an empty content text, this view stays visible with its
        // padding when content is null or empty.
        box.addView(TextView(context).apply {
            text = content; textSize = 15f; setTextColor(Color.DKGRAY); gravity = Gravity.CENTER
            setPadding(0, dp(12), 0, dp(12))
        })
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        fun button(label: CharSequence?, color: Int, onClick: () -> Unit) = TextView(context).apply {
            text = label; textSize = 15f; setTextColor(color)
            setPadding(dp(16), dp(12), dp(16), dp(12))
            setOnClickListener { dismiss(); onClick() }
        }
        if (!isHideCancel) buttons.addView(button(cancelText ?: "取消", Color.GRAY) { cancelListener?.onCancel() })
        buttons.addView(button(confirmText ?: "确定", Color.parseColor("#FE5B48")) { confirmListener?.onConfirm() })
        box.addView(buttons)
        addImplView(box.apply { layoutParams = LayoutParams((resources.displayMetrics.widthPixels * 0.8).toInt(), LayoutParams.WRAP_CONTENT) })
    }
}
