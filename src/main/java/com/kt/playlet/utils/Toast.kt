/*
 * Shows a message as a short toast, either as a plain call or as a String extension.
 */
package com.kt.playlet.utils

import com.blankj.utilcode.util.ToastUtils

fun showToast(msg: String) {
    ToastUtils.showShort(msg)
}

@JvmName("showToastOf")
fun String.showToast() {
    ToastUtils.showShort(this)
}
