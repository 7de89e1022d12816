package com.kt.playlet

import com.kt.playlet.testing.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: launches the app from its launcher intent and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val login = Screens.launch()
        println(Screens.describe(login))
    }
}
