/*
 * Checks the wiring that the app joins by name. Each route in the generated playlet ARouter group
 * is navigated to while logged in; it must start its declared activity class, and that activity
 * must not finish on open. Each layout in the data-binding mapper's lookup must inflate to a
 * binding class named after the layout.
 */
package com.kt.playlet

import android.util.SparseIntArray
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$playlet`
import com.kt.playlet.testing.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The parts the app joins by name: every ARouter route opens its activity, every data-binding
 * layout inflates to its own binding.
 */
@RunWith(RobolectricTestRunner::class)
class AppWiringTest {

    @Test
    fun everyRouteOpensItsActivity() {
        Screens.loginAs("wiring-routes")
        // loadInto fills the map with path-to-RouteMeta entries for the playlet group only.
        val routes = HashMap<String, RouteMeta>().also { `ARouter$$Group$$playlet`().loadInto(it) }
        for ((path, meta) in routes) {
            ARouter.getInstance().build(path).navigation()
            // nextStartedActivity removes the intent, so each pass sees only the intent its own
            // navigation started.
            val intent = shadowOf(Screens.app).nextStartedActivity
            assertEquals(path, meta.destination.name, intent.component!!.className)
            assertFalse(path, Screens.open(intent).isFinishing)
        }
    }

    @Test
    fun everyBindingLayoutInflatesToItsBinding() {
        // The mapper's private lookup is read by reflection. Its keys are layout resource ids.
        val lookup = Class.forName("com.kt.playlet.DataBinderMapperImpl").getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val inflater = LayoutInflater.from(Screens.app)
        for (i in 0 until lookup.size()) {
            val name = Screens.app.resources.getResourceEntryName(lookup.keyAt(i))
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, lookup.keyAt(i), null, false)
            // Example: activity_get_hb becomes ActivityGetHbBindingImpl.
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, expected, binding.javaClass.simpleName)
        }
    }
}
