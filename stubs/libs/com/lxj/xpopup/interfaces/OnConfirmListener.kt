// Stand-in for XPopup (com.lxj.xpopup): the confirm and cancel callbacks of a confirm popup.
package com.lxj.xpopup.interfaces

fun interface OnConfirmListener {
    fun onConfirm()
}

fun interface OnCancelListener {
    fun onCancel()
}
