/*
 * Hosts the watch-history list. The activity binds its layout to PlayletHistoryViewModel and
 * pushes each historyList emission into a lazily created adapter. Item taps go to requestDrama,
 * and EventBus registration is turned off for this screen.
 */
package com.kt.playlet.view.playlet

import androidx.lifecycle.ViewModelProvider

import com.kt.playlet.BR
import com.kt.playlet.R
import com.kt.playlet.adapter.PlayletHistoryListAdapter
import com.kt.playlet.base.BaseActivity
import com.kt.playlet.databinding.ActivityPlayletHistoryBinding

/**
 * 观看历史界面
 */
class PlayletHistoryActivity :
    BaseActivity<ActivityPlayletHistoryBinding, PlayletHistoryViewModel>() {

    /**
     * Created on first use; setList replaces its whole content on each history emission.
     */
    val historyAdapter by lazy { PlayletHistoryListAdapter() }

    override fun createViewModel(): PlayletHistoryViewModel {
        return ViewModelProvider(this)[PlayletHistoryViewModel::class.java]
    }

    override fun initViewObservable() {
        viewModel.historyList.observe(this) {
            historyAdapter.setList(it)
        }
    }

    override fun setUpView() {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // The tapped history entry is passed whole to requestDrama, which settles the unlock state
        // before opening the detail screen.
        historyAdapter.setOnItemClickListener { _, view, position ->
            viewModel.requestDrama(historyAdapter.getItem(position))
        }
        mBinding.rv.adapter = historyAdapter
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_playlet_history
    }

    override fun getVariableId(): Int {
        return BR.vm
    }
}
