/*
 * Shows a horizontal strip of history dramas above a three-column grid that mixes drama cells with
 * full-width rows, both filled from PlayletViewModel LiveData. Tapping a history entry or a drama
 * cell passes its DPDrama to requestDrama, and the close icon on a row removes that row. A
 * HomeMainBean with banners is inserted into the grid at position 9. A RefreshMoneyEvent makes the
 * view model reload user info.
 */
package com.kt.playlet.view.main

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.bytedance.sdk.dp.DPDrama
import com.kt.playlet.BR
import com.kt.playlet.R
import com.kt.playlet.adapter.PlayletAdapter
import com.kt.playlet.adapter.PlayletHistoryAdapter
import com.kt.playlet.base.BaseFragment
import com.kt.playlet.bean.HomeMainBean
import com.kt.playlet.databinding.FragmentPlayletBinding
import com.kt.playlet.event.RefreshMoneyEvent
import com.kt.playlet.utils.DensityUtil
import com.kt.playlet.widget.decotation.SpaceItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlayletFragment : BaseFragment<FragmentPlayletBinding, PlayletViewModel>() {
    val historyAdapter by lazy {
        PlayletHistoryAdapter()
    }
    val mAdapter by lazy { PlayletAdapter() }
    override fun getLayoutId(): Int {
        return R.layout.fragment_playlet
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun createViewModel(): PlayletViewModel {
        return ViewModelProvider(this).get(PlayletViewModel::class.java)
    }

    override fun initViewObservable() {
        // setList replaces each adapter's whole list, so any banner inserted earlier by dataChange
        // is dropped on the next emission.
        viewModel?.historyList?.observe(this) { historyAdapter.setList(it) }
        viewModel?.list?.observe(this) {
            mAdapter.setList(it)
        }

        viewModel?.homeMainEvent?.observe(this) {
            dataChange(it)
        }
    }

    override fun setUpView() {
        mBinding?.rvHistory?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        historyAdapter.setOnItemClickListener { _, _, position ->
            viewModel?.requestDrama(historyAdapter.getItem(position))
        }
        mBinding?.rvHistory?.adapter = historyAdapter
        val gridLayoutManager = GridLayoutManager(context, 3)
        // Drama cells take one of three spans, giving three per row. Every other view type takes
        // all three spans and fills the row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mAdapter.getItemViewType(position) == mAdapter.TYPE_PLAYLET) {
                    1
                } else {
                    3
                }
            }
        }
        mBinding?.rv?.layoutManager = gridLayoutManager
        mBinding?.rv?.addItemDecoration(
            SpaceItemDecoration(
                DensityUtil.dip2px(9f),
                up = true,
                column = 1
            )
        )
        mAdapter.setOnItemClickListener { _, v, position ->
            if (mAdapter.getItemViewType(position) == mAdapter.TYPE_PLAYLET) {
                // The cast relies on rows of TYPE_PLAYLET holding DPDrama items.
                val data = mAdapter.getItem(position) as DPDrama
                viewModel?.requestDrama(data)
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_close_ad)
                // removeAt shifts every later row up by one, including an inserted banner.
                mAdapter.removeAt(position)
        }
        mBinding?.rv?.adapter = mAdapter
    }

    private fun dataChange(data: HomeMainBean) {
        // The guard keeps index 9 within range. With 12 items the banner becomes the tenth item;
        // with 5 items, or with empty banners, nothing is added.
        if (mAdapter.itemCount < 9 || CollectionUtils.isEmpty(data.banners)) {
            return
        }
        mAdapter.addData(9, data)
    }

    override fun isRegisterEventBus() = true

    /**
     * MAIN delivery runs getUserInfo on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMoney(event: RefreshMoneyEvent) {
        viewModel?.getUserInfo()
    }

}
