/*
 * Shows the splash ad supplied by `LoginViewModel` inside `splash_container`. Each time
 * `mSplashAd` emits, the container is emptied and the new ad's `splashView` is added. The layout
 * binds the view model as variable `vm`.
 */
package com.kt.playlet.view.login

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.kt.playlet.BR
import com.kt.playlet.R
import com.kt.playlet.base.BaseActivity
import com.kt.playlet.databinding.ActivityLoginBinding

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {
    /**
     * Lazy, so the lookup first runs when the observer fires, after the layout exists.
     */
    val splashContainer: FrameLayout by lazy {
        findViewById(R.id.splash_container)
    }
    override fun createViewModel(): LoginViewModel {
        return ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun initViewObservable() {
        viewModel.mSplashAd.observe(this@LoginActivity, Observer {
            val splashView = it.splashView
            // Clearing first keeps the container to a single ad view when `mSplashAd` emits more
            // than once.
            splashContainer.removeAllViews()
            splashContainer.addView(splashView)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }
}
