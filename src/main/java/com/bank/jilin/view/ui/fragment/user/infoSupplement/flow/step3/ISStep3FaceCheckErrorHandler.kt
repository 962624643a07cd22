/*
 * Shows a retry toast after face detection fails, swallowing any exception thrown while showing
 * it.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.hjq.toast.ToastUtils

@Suppress("NAME_SHADOWING")
internal object ISStep3FaceCheckErrorHandler : () -> Unit {
  override fun invoke() {

    try {
      ToastUtils.show("人脸检测失败，请重试")
    } catch (e: Exception) {

    }


  }
}
