/*
 * Draws a video's episode list: each VideoBean row is bound through data binding, then given a
 * shared rounded cover, a viewing marker and a lock overlay.
 */
package com.kt.playlet.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.playlet.R
import com.kt.playlet.bean.VideoBean
import com.kt.playlet.databinding.ItemVideoBinding
import com.kt.playlet.utils.setRoundUrl

class VideoAdapter : BaseQuickAdapter<VideoBean, BaseDataBindingHolder<ItemVideoBinding>>(R.layout.item_video) {
    /**
     * This is the episode marked as being viewed; convert reads it and unlockIndex at bind time,
     * so rows must be rebound after either changes.
     */
    var index = 1
    /**
     * This is the highest unlocked episode: with 3, episodes 1 to 3 stay open and episode 4 shows
     * the lock.
     */
    var unlockIndex = 3
    /**
     * The same cover URL is drawn into every row, rounded with radius 8.
     */
    var imgUrl = ""
    override fun convert(holder: BaseDataBindingHolder<ItemVideoBinding>, item: VideoBean) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        holder.dataBinding?.iv!!.run {
            setRoundUrl(this, imgUrl, 8f)
        }
        holder.dataBinding?.rlViewing?.visibility =
            if (index == item.episode)
                View.VISIBLE
            else
                View.GONE
        // Lock overlay only for episodes beyond the unlocked range
        holder.dataBinding?.rlLock?.visibility =
            if (item.episode > unlockIndex)
                View.VISIBLE
            else
                View.GONE
    }
}
