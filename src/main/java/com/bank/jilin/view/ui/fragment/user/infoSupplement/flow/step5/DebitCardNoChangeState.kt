/*
 * Decides what a personal card number edit means from the typed text and the current state. Text
 * that holds '*' is treated as the masked display copy and compared by length with the stored
 * plain number. Any other non-empty text becomes the plain number itself. In both cases a number
 * whose length runs from the fragment's bankCardNumber up to 19 triggers getInfoByAcNo, and a
 * length of exactly 19 also raises isByAcNoToast.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import com.orhanobut.logger.Logger

class DebitCardNoChangeState(
    private val text: String,
    private val fragment: ISStep5Fragment
) : (ISStep5State) -> Unit {

    override fun invoke(state5: ISStep5State) {
        //输入内容含 * 时为脱敏后的卡号
        if (text.contains("*")) {
            fragment.viewModel.debitPersonCardNoShowEditText = text
            //脱敏卡号长度
            val debitPersonCardNoPlain = text.length
            //未脱敏卡号长度
            val debitPersonCardNoOld = state5.debitPersonCardNo.length
            "对个人加密卡号长度 = $debitPersonCardNoPlain".logCapped{ Logger.d(it) }
            "对个人未密卡号长度 = $debitPersonCardNoOld".logCapped{ Logger.d(it) }

            // A length gap of exactly one means one character was typed into or deleted from the
            // masked text, for example a 16-character mask of a 16-digit number cut down to 15.
            // The stored number then no longer matches the mask, so it is cleared along with the
            // looked-up fields.
            if (debitPersonCardNoPlain - debitPersonCardNoOld == 1 || debitPersonCardNoOld - debitPersonCardNoPlain == 1) {
                "对个人置空".logCapped{ Logger.d(it) }
                fragment.viewModel.debitPersonCardNo = ""
                fragment.viewModel.debitPersonName = ""
                fragment.viewModel.debitPersonOpenBankNo = ""
                fragment.viewModel.debitPersonOpenBankName = ""
                fragment.isByAcNoToast = false

            } else {
                //卡号长度在有效范围内时查询开户信息
                if (state5.debitPersonCardNo.length in (fragment.bankCardNumber..19)) {
                    if (state5.debitPersonCardNo.length == 19) {
                        "isByAcNoToast设置1为true".logCapped{ Logger.d(it) }
                        fragment.isByAcNoToast = true
                    }
                    fragment.viewModel.getInfoByAcNo(state5.debitPersonCardNo)
                }

            }
        } else if (text.isNotEmpty()) {
            //未脱敏时直接保存卡号
            fragment.viewModel.debitPersonCardNoShowEditText = ""
            ("给个人卡号设置内容 = $text").logCapped{ Logger.d(it) }
            fragment.viewModel.debitPersonCardNo = text
            //卡号长度在有效范围内时查询开户信息
            if (text.length in (fragment.bankCardNumber..19)) {
                if (text.length == 19) {
                    "isByAcNoToast设置2为true".logCapped{ Logger.d(it) }
                    fragment.isByAcNoToast = true
                }
                fragment.viewModel.getInfoByAcNo(text)
            } else {
                // Outside the range, the typed number is kept but the earlier lookup result is
                // blanked. Empty text reaches neither branch and changes nothing.
                fragment.viewModel.debitPersonName = ""
                fragment.viewModel.debitPersonOpenBankNo = ""
                fragment.viewModel.debitPersonOpenBankName = ""
            }
        }
    }
}
