package com.kt.playlet.dialog

import android.content.Context
import com.kt.playlet.R

/**
 * 新人红包：the new-user reward, shown like a reward; onGet runs when it is taken.
 */
class NewUserDialog(context: Context, coin: Int, redCoin: Int, onGet: () -> Unit) :
    GetMoneySuccessDialog(context, coin, redCoin, onGet) {

    override fun getImplLayoutId(): Int = R.layout.dialog_new_user
}
