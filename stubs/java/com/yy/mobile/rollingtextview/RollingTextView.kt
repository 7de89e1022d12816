// Stand-in for the RollingTextView library (not served by any registry): only what this app calls.
package com.yy.mobile.rollingtextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy
import com.yy.mobile.rollingtextview.strategy.Strategy
import com.yy.mobile.rollingtextview.strategy.Direction

/** Plain text view (no rolling animation); the chosen strategy is kept. */
class RollingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    var charStrategy: CharOrderStrategy = Strategy.SameDirectionAnimation(Direction.SCROLL_DOWN)
        private set

    fun setCharStrategy(strategy: CharOrderStrategy) {
        charStrategy = strategy
    }
}
