/*
 * A mixed list that sends DPDrama items to PlayletBinder and HomeMainBean items to AdBinder,
 * picked by item class.
 */
package com.kt.playlet.adapter

import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseBinderAdapter
import com.kt.playlet.R
import com.kt.playlet.bean.HomeMainBean

class PlayletAdapter(list: MutableList<Any>? = null) : BaseBinderAdapter(list) {
    val TYPE_PLAYLET = 1

    val TYPE_AD = 2

    init {
        addItemBinder(DPDrama::class.java, PlayletBinder())
        addItemBinder(HomeMainBean::class.java, AdBinder())
        // Taps on iv_close_ad inside a row go to the adapter's child-click listener.
        addChildClickViewIds(R.id.iv_close_ad)
    }

    /**
     * Returns 2 for HomeMainBean items and 1 for any other item, such as a DPDrama.
     */
    override fun getDefItemViewType(position: Int): Int {
        return if (getItem(position) is HomeMainBean) TYPE_AD else TYPE_PLAYLET
    }
}
