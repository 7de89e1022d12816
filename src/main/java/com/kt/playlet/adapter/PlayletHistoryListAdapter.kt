/*
 * Uses the same binding pattern as the other drama lists, but with the item_playlet_history_list
 * layout, so each DPDrama becomes the row's item variable.
 */
package com.kt.playlet.adapter

import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.playlet.R
import com.kt.playlet.databinding.ItemPlayletHistoryListBinding

class PlayletHistoryListAdapter : BaseQuickAdapter<DPDrama, BaseDataBindingHolder<ItemPlayletHistoryListBinding>>(
    R.layout.item_playlet_history_list
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPlayletHistoryListBinding>,
        item: DPDrama
    ) {
        // If the holder has no data binding, both calls are skipped and the row keeps what it
        // showed before.
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
    }
}
