/*
 * Shows a list of money records in the RecyclerView `rv`, filled from
 * `GetMoneyRecordViewModel.recordList`. `setUpView` sets up back navigation and the empty view,
 * then attaches the adapter. `initViewObservable` pushes each new list into that same adapter.
 */
package com.kt.playlet.view.getHb

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.kt.playlet.BR
import com.kt.playlet.R
import com.kt.playlet.adapter.GetMoneyRecordAdapter
import com.kt.playlet.base.BaseActivity
import com.kt.playlet.databinding.ActivityGetMoneyRecordBinding
import com.kt.playlet.utils.EmptyUtils

class GetMoneyRecordActivity :
    BaseActivity<ActivityGetMoneyRecordBinding, GetMoneyRecordViewModel>() {
    /**
     * Lazy, so `setUpView` and the observer share one adapter instance.
     */
    val recordAdapter by lazy { GetMoneyRecordAdapter() }

    override fun createViewModel(): GetMoneyRecordViewModel {
        return ViewModelProvider(this).get(GetMoneyRecordViewModel::class.java)
    }

    override fun initViewObservable() {
        viewModel.recordList.observe(this, Observer {
            // `setList` replaces the adapter's contents with each emitted list rather than
            // appending.
            recordAdapter.setList(it)
        })
    }

    override fun setUpView() {
        mBinding.toolbar.setNavigationOnClickListener {
            this@GetMoneyRecordActivity.onBackPressed()
        }
        // Shown in place of rows when the adapter has no items, such as when an empty list is
        // emitted.
        recordAdapter.setEmptyView(
            EmptyUtils.getEmptyView(
                this@GetMoneyRecordActivity,
                true,
                "这里什么也没有"
            )
        )
        mBinding.rv.adapter = recordAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_get_money_record
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    /**
     * Returning false means this screen takes no event bus registration.
     */
    override fun isRegisterEventBus(): Boolean {
        return false
    }

}
