// Stand-in for the RollingTextView library (not served by any registry): only what this app calls.
package com.yy.mobile.rollingtextview.strategy

interface CharOrderStrategy {
    val direction: Direction
}
