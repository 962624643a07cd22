/*
 * Runs after business licence OCR succeeds. If the step-1 merchant name differs from the OCR
 * business name, it shows a warning toast. It then always stores the state's OCR base64 as the
 * licence image.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

import com.bank.jilin.model.OCRBLISResponse
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
import com.hjq.toast.ToastUtils

/**
 * 营业执照-识别成功回调
 * ocr = 营业执照ocr结果
 */
internal class BusinessLicenseNameCheck(private val ocr: OCRBLISResponse, private val fragment: ISStep2Fragment) :
    (ISStep2State, ISFlowState) -> Unit {

    override fun invoke(state: ISStep2State, flow: ISFlowState) {
        //商户名称 != 营业执照名称
        if (flow.step1.merchantName != ocr.resultData?.businessName) {
            // Any exception from showing the toast is swallowed, so the image is still set.
            try {
                ToastUtils.show("营业执照名称与商户名称不一致，请重新输入")
            } catch (_: Exception) {
            }
        }

        //营业照片 = 营业执照ocr base64
        fragment.viewModel.setBusiLiceImage(state.ocrBase64)
    }
}
