/*
 * Shows a throwable's message as a toast unless it contains either filtered phrase.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.hjq.toast.ToastUtils

internal fun showErrorToast(it: Throwable) {
    try {
        // A null message makes !! throw, and the catch swallows it, so no toast appears.
        val msg = it.message!!
        if (!msg.contains("was cancelled") && !msg.contains("非法请求")) {
            ToastUtils.show(msg)
        }
    } catch (ignore: Exception) {
    }
}
