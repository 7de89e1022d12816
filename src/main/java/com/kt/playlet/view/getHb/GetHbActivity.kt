/*
 * Hosts the red-packet screen. Its layout binds GetHbViewModel as vm, the toolbar's navigation
 * icon acts as back, and the activity does not register with EventBus.
 */
package com.kt.playlet.view.getHb

import androidx.lifecycle.ViewModelProvider
import com.kt.playlet.BR
import com.kt.playlet.R
import com.kt.playlet.base.BaseActivity
import com.kt.playlet.databinding.ActivityGetHbBinding

/**
 * 红包
 */
class GetHbActivity : BaseActivity<ActivityGetHbBinding, GetHbViewModel>() {

    /**
     * ViewModelProvider gives back the same view model across configuration changes, so the
     * requests started in its create step run once.
     */
    override fun createViewModel(): GetHbViewModel {
        return ViewModelProvider(this).get(GetHbViewModel::class.java)
    }

    override fun setUpView() {
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_get_hb
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }
}
