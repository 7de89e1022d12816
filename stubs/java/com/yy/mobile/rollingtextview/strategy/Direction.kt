// Stand-in for the RollingTextView library (not served by any registry): only what this app calls.
package com.yy.mobile.rollingtextview.strategy

enum class Direction { SCROLL_UP, SCROLL_DOWN }
