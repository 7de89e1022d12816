// Stand-in for the RollingTextView library (not served by any registry): only what this app calls.
package com.yy.mobile.rollingtextview.strategy

object Strategy {
    fun SameDirectionAnimation(direction: Direction): CharOrderStrategy = object : CharOrderStrategy {
        override val direction = direction
    }
}
