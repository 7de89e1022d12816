/*
 * Shows one fragment at a time in container_fl. Each fragment is created lazily and added the
 * first time it is chosen, and all the others are hidden. When the activity is created, the view
 * model runs showNormalPage and then checks the server for an app update, opening UpdateActivity
 * when one is reported.
 */
package com.kt.playlet.view.main

import android.content.Intent
import androidx.fragment.app.Fragment
import com.kt.playlet.R
import com.kt.playlet.base.ActivityViewModel
import com.kt.playlet.http.ApiFactory
import com.kt.playlet.utils.RxUtils
import com.kt.playlet.view.update.UpdateActivity

class MainViewModel : ActivityViewModel() {

    private val playletFragment by lazy { PlayletFragment() }

    private val videoFragment by lazy { VideoFragment() }

    private val mineFragment by lazy { MineFragment() }

    /**
     * Holds only the fragments already added, so the hide loop touches only fragments the manager
     * holds.
     */
    private val fragmentList = arrayListOf<Fragment>()

    override fun activityVmOnCreate() {
        showNormalPage()
        updateApp()
    }

    fun switchPages(type: String) {
        // An unknown title falls back to the playlet fragment.
        var switchFragment = when (type) {
            "短剧" -> playletFragment
            "娱乐" -> videoFragment
            "我的" -> mineFragment
            else -> playletFragment
        }
        // Choosing the same title again skips adding it, and just repeats the hide and show steps.
        if (!switchFragment.isAdded) {
            context.supportFragmentManager.beginTransaction().add(R.id.container_fl, switchFragment)
                .commitAllowingStateLoss()
            fragmentList.add(switchFragment)
        }
        fragmentList.forEach {
            if (it != switchFragment)
                context.supportFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss()
        }
        context.supportFragmentManager.beginTransaction().show(switchFragment)
            .commitAllowingStateLoss()
    }

    fun updateApp() {
        ApiFactory.noExceptionservice.getUpdateVersion()
            .compose(RxUtils.mainSync())
            .subscribe({
                // A code of 0 opens the update screen with the url, comment and version name. Any
                // failure reaches the empty error handler and is dropped.
                if (it.code == 0) {
                    val intent = Intent(context, UpdateActivity::class.java)
                    intent.putExtra("url", it.data!!.url)
                    intent.putExtra("comment", it.data!!.comment)
                    intent.putExtra("versionName", it.data!!.version)
                    context.startActivity(intent)
                }
            }, {

            })
    }

}
