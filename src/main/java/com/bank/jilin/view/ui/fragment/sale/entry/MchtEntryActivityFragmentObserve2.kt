/*
 * Toasts a throwable's message unless it holds either listed phrase.
 */
package com.bank.jilin.view.ui.fragment.sale.entry

import com.hjq.toast.ToastUtils

internal fun observe2(throwable: Throwable) {
  try {
    // A null message throws; nothing shows.
    val error = throwable.message!!
    if (!error.contains("was cancelled") && !error.contains("非法请求")) {
      ToastUtils.show(error)
    }
  } catch (e: Exception) {
  }
}
