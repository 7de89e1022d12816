/*
 * Shows AccountLog entries as item_get_money_record rows, each bound to its log entry through data
 * binding.
 */
package com.kt.playlet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.playlet.R
import com.kt.playlet.bean.AccountLog
import com.kt.playlet.databinding.ItemGetMoneyRecordBinding

class GetMoneyRecordAdapter : BaseQuickAdapter<AccountLog, BaseDataBindingHolder<ItemGetMoneyRecordBinding>>(
    R.layout.item_get_money_record
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemGetMoneyRecordBinding>,
        item: AccountLog
    ) {
        // executePendingBindings below applies the new entry at once, so a recycled row never
        // shows the old one.
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
    }
}
