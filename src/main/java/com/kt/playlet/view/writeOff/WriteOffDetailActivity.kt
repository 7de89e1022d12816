/*
 * Hosts the account write-off confirmation screen. Its layout binds WriteOffDetailViewModel as vm,
 * the toolbar's navigation icon acts as back, and the activity does not register with EventBus. On
 * success the view model finishes every activity, this one included.
 */
package com.kt.playlet.view.writeOff

import androidx.lifecycle.ViewModelProvider
import com.kt.playlet.BR
import com.kt.playlet.R
import com.kt.playlet.base.BaseActivity
import com.kt.playlet.databinding.ActivityWriteOffDetailBinding

/**
 * 注销账号
 */
class WriteOffDetailActivity : BaseActivity<ActivityWriteOffDetailBinding, WriteOffDetailViewModel>() {

    override fun createViewModel(): WriteOffDetailViewModel {
        return ViewModelProvider(this).get(WriteOffDetailViewModel::class.java)
    }

    override fun setUpView() {
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_write_off_detail
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }
}
