/*
 * A centred popup with a single confirm button that only dismisses it; its layout must contain
 * tv_confirm.
 */
package com.kt.playlet.dialog

import android.content.Context
import android.view.View
import com.kt.playlet.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 提现申请成功
 */
class GetSuccessDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_get_success

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
    }
}
