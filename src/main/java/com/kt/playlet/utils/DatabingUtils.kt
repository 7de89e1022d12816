/*
 * Glide loaders called from bindings: setRoundUrl centre-crops, then rounds the corners by radius
 * dp converted with DensityUtil; setCircleUrl crops to a circle; a null url goes to Glide
 * unchanged.
 */
package com.kt.playlet.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

fun setRoundUrl(imageView: ImageView, url: String?, radius: Float) {
    Glide.with(imageView)
        .load(url)
        .transform(CenterCrop(), RoundedCorners(DensityUtil.dip2px(radius)))
        .into(imageView)
}

fun setCircleUrl(imageView: ImageView, url: String?) {
    Glide.with(imageView)
        .load(url)
        .circleCrop()
        .into(imageView)
}
