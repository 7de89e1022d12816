// Stand-in for the XPopup library (not served by any registry): only what this app calls.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

object XPopup {
    class Builder(private val context: Context?) {
        private var destroyOnDismiss = false
        private var backDismiss = true
        private var outsideDismiss = true
        private var navigationBar = false

        fun isDestroyOnDismiss(value: Boolean) = apply { destroyOnDismiss = value }
        fun dismissOnBackPressed(value: Boolean) = apply { backDismiss = value }
        fun dismissOnTouchOutside(value: Boolean) = apply { outsideDismiss = value }
        fun hasNavigationBar(value: Boolean) = apply { navigationBar = value }

        fun asCustom(popup: BasePopupView): BasePopupView = popup.also {
            it.destroyOnDismiss = destroyOnDismiss
            it.dismissOnBackPressed = backDismiss
            it.dismissOnTouchOutside = outsideDismiss
            it.hasNavigationBar = navigationBar
        }

        fun asConfirm(
            title: CharSequence?, content: CharSequence?, cancelBtnText: CharSequence?, confirmBtnText: CharSequence?,
            confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean
        ): ConfirmPopupView = asCustom(
            ConfirmPopupView(
                requireNotNull(context) { "XPopup.Builder needs a context" },
                title, content, cancelBtnText, confirmBtnText, confirmListener, cancelListener, isHideCancel
            )
        ) as ConfirmPopupView
    }
}
