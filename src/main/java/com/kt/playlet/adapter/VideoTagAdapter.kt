/*
 * Shows tag strings and highlights the row at selectPosition with a visible line and red text,
 * while every other row shows gray text.
 */
package com.kt.playlet.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.playlet.R
import com.kt.playlet.databinding.ItemVideoTagBinding
import com.kt.playlet.widget.round.RoundFrameLayout

class VideoTagAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemVideoTagBinding>>(R.layout.item_video_tag) {
    /**
     * This index is compared with each row's layoutPosition, and rows restyle only when rebound,
     * so a change needs a notify call to show.
     */
    var selectPosition = 0
    override fun convert(holder: BaseDataBindingHolder<ItemVideoTagBinding>, item: String) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        val line = holder.getView<RoundFrameLayout>(R.id.line)
        val tv = holder.getView<TextView>(R.id.tv_tag)
        if (selectPosition == holder.layoutPosition) {
            line.visibility = View.VISIBLE
            tv.setTextColor(Color.parseColor("#FE5B48"))
        } else {
            // INVISIBLE, unlike GONE, keeps the line's space, so rows don't change size when the
            // selection moves.
            line.visibility = View.INVISIBLE
            tv.setTextColor(Color.parseColor("#333333"))
        }
    }
}
