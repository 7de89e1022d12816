/*
 * A centred XPopup dialog that shows a coin amount and a red-packet amount; for example, coin 50
 * and redCoin 3 give "50金币" and "红包 3". Confirming dismisses it and then runs onClose. Being open,
 * it lets a subclass swap the layout, which must still contain tv_coin, tv_red_coin and
 * tv_confirm.
 */
package com.kt.playlet.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.kt.playlet.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 看视频奖励：onClose runs when the dialog is closed.
 */
open class GetMoneySuccessDialog(context: Context, private val coin: Int, private val redCoin: Int, private val onClose: () -> Unit) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_get_money_success

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_coin).text = "${coin}金币"
        findViewById<TextView>(R.id.tv_red_coin).text = "红包 ${redCoin}"
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            onClose()
        }
    }
}
