package com.kt.playlet.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.kt.playlet.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 新人红包：onGet runs when the reward is taken.
 */
class NewUserDialog(context: Context, private val coin: Int, private val redCoin: Int, private val onGet: () -> Unit) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_new_user

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_coin).text = "${coin}金币"
        findViewById<TextView>(R.id.tv_red_coin).text = "红包 ${redCoin}"
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            onGet()
        }
    }
}
