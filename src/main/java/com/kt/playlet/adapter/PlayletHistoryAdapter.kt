/*
 * Lists DPDrama entries with the item_playlet_history layout, binding each drama to its row
 * through data binding.
 */
package com.kt.playlet.adapter

import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.playlet.R
import com.kt.playlet.databinding.ItemPlayletHistoryBinding

class PlayletHistoryAdapter : BaseQuickAdapter<DPDrama, BaseDataBindingHolder<ItemPlayletHistoryBinding>>(
    R.layout.item_playlet_history
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPlayletHistoryBinding>,
        item: DPDrama
    ) {
        // Setting item and flushing the bindings in the same call keeps a recycled row from
        // briefly showing its old drama.
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
    }
}
