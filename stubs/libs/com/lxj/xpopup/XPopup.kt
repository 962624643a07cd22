// Stand-in for XPopup (com.lxj.xpopup): the builder that configures a popup and shows it; only the
// members this project calls.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class XPopup {
    class Builder(private val context: Context?) {
        private var destroyOnDismiss = false
        private var viewMode = false
        private var moveUpToKeyboard = true

        /** When true, a dismissed popup is detached and built afresh if shown again. */
        fun isDestroyOnDismiss(value: Boolean) = apply { destroyOnDismiss = value }

        /** When true, the popup is laid over the activity's content instead of in a dialog window. */
        fun isViewMode(value: Boolean) = apply { viewMode = value }

        fun moveUpToKeyboard(value: Boolean) = apply { moveUpToKeyboard = value }

        fun asCustom(popupView: BasePopupView): BasePopupView = popupView.also { apply(it) }

        fun asConfirm(
            title: CharSequence?,
            content: CharSequence?,
            cancelBtnText: CharSequence?,
            confirmBtnText: CharSequence?,
            confirmListener: OnConfirmListener?,
            cancelListener: OnCancelListener?,
            isHideCancel: Boolean
        ): ConfirmPopupView {
            val popup = ConfirmPopupView(requireNotNull(context) { "XPopup.Builder needs a context" })
            popup.setTitleContent(title, content)
            popup.setButtons(cancelBtnText, confirmBtnText, isHideCancel)
            popup.setListener(confirmListener, cancelListener)
            apply(popup)
            return popup
        }

        private fun apply(popup: BasePopupView) {
            popup.destroyOnDismiss = destroyOnDismiss
            popup.viewMode = viewMode
            popup.moveUpToKeyboard = moveUpToKeyboard
        }
    }
}
