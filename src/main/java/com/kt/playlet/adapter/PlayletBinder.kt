/*
 * Binds DPDrama rows for PlayletAdapter: it inflates item_playlet with data binding and, on each
 * bind, sets the drama as the layout's item variable.
 */
package com.kt.playlet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.playlet.R
import com.kt.playlet.databinding.ItemPlayletBinding

class PlayletBinder : BaseItemBinder<DPDrama, BaseDataBindingHolder<ItemPlayletBinding>>() {
    /**
     * attachToRoot is false because the list adds the view to parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemPlayletBinding> {
        return BaseDataBindingHolder<ItemPlayletBinding>(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_playlet, parent, false)
        )
    }

    override fun convert(holder: BaseDataBindingHolder<ItemPlayletBinding>, data: DPDrama) {
        // The null-safe calls skip the bind when the holder has no binding, and
        // executePendingBindings flushes the update at once so a recycled row shows the new drama
        // right away.
        holder.dataBinding?.item = data
        holder.dataBinding?.executePendingBindings()
    }
}
