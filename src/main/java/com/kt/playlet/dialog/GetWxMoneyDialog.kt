/*
 * Shows the balance and adds one radio button per CashBean, labelled with its amount. Confirming
 * maps the checked button back to its list entry and, after dismissing, passes that entry's id to
 * onGet, or shows a toast when nothing is checked.
 */
package com.kt.playlet.dialog

import android.content.Context
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.kt.playlet.R
import com.kt.playlet.bean.CashBean
import com.kt.playlet.utils.showToast
import com.lxj.xpopup.core.CenterPopupView

/**
 * 微信提现：lists the withdrawal options; onGet receives the id of the chosen one.
 */
class GetWxMoneyDialog(
    context: Context,
    private val balance: Double,
    private val list: List<CashBean>,
    private val onGet: (String) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_get_wx_money

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_balance).text = "可提现余额：${balance}元"
        val group = findViewById<RadioGroup>(R.id.rg_cash)
        list.forEachIndexed { position, cash ->
            group.addView(RadioButton(context).apply {
                // Ids start at 1 to match position + 1: the first option has id 1 and maps back to
                // index 0, while an empty selection (-1) becomes -2 and is rejected.
                id = position + 1
                text = "${cash.amount}元"
            })
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val position = group.checkedRadioButtonId - 1
            if (position < 0) {
                showToast("请选择提现金额")
            } else {
                dismiss()
                onGet(list[position].id)
            }
        }
    }
}
