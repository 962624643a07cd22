/*
 * Applies an OCR bank card result to the step 5 view model. A non-empty card number goes to the
 * debit person fields when the state's account type is DEBIT, and to the public account fields for
 * any other type. An empty card number only shows a toast.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import com.bank.jilin.constant.AcctType
import com.bank.jilin.model.OCBankResponse
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger

internal class OcrCardNoUpdater(private val ocrResponse: OCBankResponse, private val fragment: ISStep5Fragment) {

    // Puts the OCR-recognised card number into the debit or public account fields, clearing the related ones.
    operator fun invoke(state: ISStep5State) {
            if(ocrResponse.cardNum.isNotEmpty()) {
                // Before the fields are set, the message containing the number is logged only when
                // it is shorter than 5000 characters; a longer one logs an empty string instead.
                if (state.acctType == AcctType.DEBIT) {
                    "给对个人卡号设置ocr识别的内容 = ${ocrResponse.cardNum}".let { logMsg ->
                        if (logMsg.length < 5000) Logger.d(logMsg)
                        else Logger.d("")
                    }
                    // The displayed text, name and bank fields are blanked so the new number is
                    // not left beside details of an earlier card.
                    fragment.viewModel.debitPersonCardNoShowEditText = ""
                    fragment.viewModel.debitPersonName = ""
                    fragment.viewModel.debitPersonOpenBankNo = ""
                    fragment.viewModel.debitPersonOpenBankName = ""
                    fragment.viewModel.debitPersonCardNo = ocrResponse.cardNum
                } else {
                    "给对公卡号设置ocr识别的内容 = ${ocrResponse.cardNum}".let { logMsg ->
                        if (logMsg.length < 5000) Logger.d(logMsg)
                        else Logger.d("")
                    }
                    fragment.viewModel.publicOpenAccountNoShowEditText = ""
                    fragment.viewModel.publicOpenName = ""
                    fragment.viewModel.publicOpenBankNo = ""
                    fragment.viewModel.publicOpenBankName = ""
                    fragment.viewModel.publicOpenAccountNo = ocrResponse.cardNum
                }
            }else{
                try {
                    ToastUtils.show("识别失败，请重新上传")
                } catch (e: Exception) {
                }

            }
    }
}
