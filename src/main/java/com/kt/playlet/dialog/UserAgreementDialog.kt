/*
 * A centred popup with confirm and refuse buttons; each one dismisses the popup first and then
 * calls the matching method of the listener passed in.
 */
package com.kt.playlet.dialog

import android.content.Context
import android.view.View
import com.kt.playlet.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 隐私政策弹窗
 */
class UserAgreementDialog(context: Context, private val listener: OnDialogClickListener) :
    CenterPopupView(context) {

    /**
     * Callbacks for the two buttons, called once per click after dismiss.
     */
    interface OnDialogClickListener {
        fun onRefuse()
        fun onConfirm()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_user_agreement

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            listener.onConfirm()
        }
        findViewById<View>(R.id.tv_refuse).setOnClickListener {
            dismiss()
            listener.onRefuse()
        }
    }
}
