package com.kt.playlet.bean

data class HomeMainBean(
    val banners: List<HomeMainBannerBean>
)

/**
 * url is the page a tap on the banner opens, titled with title.
 */
data class HomeMainBannerBean(
    val image: String?,
    val title: String?,
    val url: String?
)

data class BiddingHomeBean(
    val banners: List<HomeMainBannerBean>
)
