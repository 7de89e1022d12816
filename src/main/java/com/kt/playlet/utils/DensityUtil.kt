/*
 * Converts dp to pixels with the system density, rounding to nearest.
 */
package com.kt.playlet.utils

import android.content.res.Resources

object DensityUtil {
    fun dip2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
