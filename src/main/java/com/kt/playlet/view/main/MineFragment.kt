/*
 * Shows the "mine" screen, with its layout bound to MineViewModel through data binding. Banner
 * data arrives through the ViewModel's biddingHomeEvent LiveData, and dataChange turns it into an
 * image carousel. After a withdrawal succeeds, MineViewModel posts RefreshMoneyEvent on EventBus,
 * and refreshMoney answers it by asking the ViewModel to reload user info, which refreshes the
 * balances shown.
 */
package com.kt.playlet.view.main

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.kt.playlet.BR
import com.kt.playlet.R
import com.kt.playlet.base.BaseFragment
import com.kt.playlet.bean.BiddingHomeBean
import com.kt.playlet.bean.HomeMainBannerBean
import com.kt.playlet.databinding.FragmentMineBinding
import com.kt.playlet.event.RefreshMoneyEvent
import com.kt.playlet.utils.bannerClick
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment<FragmentMineBinding, MineViewModel>() {
    override fun createViewModel(): MineViewModel {
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so the same instance is
        // returned while the fragment lives.
        return ViewModelProvider(this)[MineViewModel::class.java]
    }

    /**
     * The ViewModel is bound to the layout variable vm, so the layout's fields and click listeners
     * resolve against MineViewModel.
     */
    override fun getVariableId(): Int = BR.vm

    override fun isRegisterEventBus(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initViewObservable() {
        // With the fragment as lifecycle owner, updates are delivered only while it is at least
        // started.
        viewModel?.biddingHomeEvent?.observe(this, Observer {
            dataChange(it)
        })
    }

    private fun dataChange(data: BiddingHomeBean) {
        // The container is shown only for a non-empty list; with no banners its visibility is left
        // as it already was. The close button hides it until a later data change with banners
        // shows it again.
        if (CollectionUtils.isNotEmpty(data.banners)) {
            mBinding?.clBanner?.visibility = View.VISIBLE
            mBinding?.ivCloseAd?.setOnClickListener {
                mBinding?.clBanner?.visibility = View.GONE
            }
        }
        // The adapter is set even when the list is empty, and each call replaces the adapter and
        // attaches a new CircleIndicator.
        mBinding?.banner?.setAdapter(object : BannerImageAdapter<HomeMainBannerBean>(data.banners) {
            override fun onBindView(
                holder: BannerImageHolder,
                bean: HomeMainBannerBean,
                position: Int,
                size: Int
            ) {
                // CenterCrop scales the image to fill the view and crops whatever overflows.
                val options = RequestOptions().transform(
                    MultiTransformation(CenterCrop())
                )
                Glide.with(holder.itemView)
                    .load(bean.image)
                    .apply(options)
                    .into(holder.imageView)
                // Each page's click hands its own bean to bannerClick.
                holder.itemView.setOnClickListener {
                    bannerClick(bean)
                }
            }
        })?.addBannerLifecycleObserver(this)?.setIndicator(CircleIndicator(context))
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the reload starts there even when
     * the event is posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMoney(event: RefreshMoneyEvent) {
        viewModel?.getUserInfo()
    }

}
