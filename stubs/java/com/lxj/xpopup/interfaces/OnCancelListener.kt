// Stand-in for the XPopup library (not served by any registry): only what this app calls.
package com.lxj.xpopup.interfaces

fun interface OnCancelListener { fun onCancel() }
