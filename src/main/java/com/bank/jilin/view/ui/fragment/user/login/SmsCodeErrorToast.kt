/*
 * Shows a login error's message as a toast, skipping cancelled-call and illegal-request messages
 * and any failure of the toast itself.
 */
package com.bank.jilin.view.ui.fragment.user.login

import com.hjq.toast.ToastUtils

internal class SmsCodeErrorToast {
	suspend operator fun invoke(e: Throwable) {
		try {
			// A null message throws at !!, the catch swallows it, and no toast appears.
			val errorMessage = e.message!!

			// 只有当错误信息既不是"was cancelled"也不是"非法请求"时才显示Toast
			if (!errorMessage.contains("was cancelled") && !errorMessage.contains("非法请求")) {
				ToastUtils.show(errorMessage)
			}
		} catch (_: Exception) {
		}
	}
}
