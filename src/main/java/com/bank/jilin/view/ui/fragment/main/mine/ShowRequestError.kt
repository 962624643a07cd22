package com.bank.jilin.view.ui.fragment.main.mine

import com.hjq.toast.ToastUtils

/**
 * Shows the error text as a toast; a null message is thrown and caught, so nothing is shown.
 */
private fun showRequestError(e: Throwable) {
    try {
        //兼容内容为空的形式
        val msg = e.message!!
        // Cancelled calls and messages containing "非法请求" are not shown to the user.
        if (!msg.contains("was cancelled") && !msg.contains("非法请求")) {
            ToastUtils.show(msg)
        }
    } catch (ex: Exception) {

    }
}

/** Failure handler of the logout request in MineFragment: shows the error as showRequestError does. */
internal fun showLogoutError(e: Throwable) = showRequestError(e)
