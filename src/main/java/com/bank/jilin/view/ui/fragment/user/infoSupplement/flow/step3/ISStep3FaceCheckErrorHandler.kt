package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.hjq.toast.ToastUtils

@Suppress("NAME_SHADOWING")
internal object ISStep3FaceCheckErrorHandler : () -> Unit {
  override fun invoke() {

    try {
      // Both checks run on the same fixed message, which contains neither text, so the toast is
      // always shown.
      if ("人脸检测失败，请重试".contains("was cancelled") && "人脸检测失败，请重试".contains("非法请求")) {

      } else {
        ToastUtils.show("人脸检测失败，请重试")
      }
    } catch (e: Exception) {

    }


  }
}
