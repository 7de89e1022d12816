/*
 * Shows a HomeMainBean list row as an image carousel. onCreateViewHolder inflates item_ad, and
 * convert gives the row's banner one page per entry in data.banners. Each page loads its image
 * with Glide and hands taps to bannerClick, and a circle indicator is then attached.
 */
package com.kt.playlet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.playlet.R
import com.kt.playlet.bean.HomeMainBannerBean
import com.kt.playlet.bean.HomeMainBean
import com.kt.playlet.databinding.ItemAdBinding
import com.kt.playlet.utils.bannerClick
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class AdBinder : BaseItemBinder<HomeMainBean, BaseDataBindingHolder<ItemAdBinding>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemAdBinding> {
        return BaseDataBindingHolder<ItemAdBinding>(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ad, parent, false)
        )
    }

    /**
     * This runs on every bind, so a recycled row gets a new banner adapter built from this item's
     * banners; if dataBinding is null, nothing is set, not even the indicator.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemAdBinding>, data: HomeMainBean) {
        holder.dataBinding?.run {
            banner.setAdapter(object : BannerImageAdapter<HomeMainBannerBean>(data.banners) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    bean: HomeMainBannerBean,
                    position: Int,
                    size: Int
                ) {
                    // The only transformation is a center crop, so the image fills the page view
                    // and any overflow is trimmed.
                    val options =
                        RequestOptions()
                            .transform(MultiTransformation(CenterCrop()))
                    Glide.with(holder.itemView)
                        .load(bean.image)
                        .apply(options)
                        .into(holder.imageView)
                    // Each page gets its own listener bound to its bean, so a tap reports the
                    // banner shown at that position.
                    holder.itemView.setOnClickListener {
                        bannerClick(bean)
                    }
                }

            })
        }?.indicator = CircleIndicator(context)
    }
}
