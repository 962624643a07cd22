/*
 * Interprets an edit of the public account number against the current state, in the same way as
 * the personal handler. Text with '*' is the masked display copy: a one-character length gap from
 * the stored number clears that number and the looked-up fields, and otherwise the stored number
 * is queried. Plain non-empty text is stored directly and queried when its length runs from
 * bankCardNumber to 19 inclusive.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import com.orhanobut.logger.Logger

class PublicAcctNoChangeState(
    private val text: String,
    private val fragment: ISStep5Fragment
) : (ISStep5State) -> Unit {
    override fun invoke(state5: ISStep5State) {
        //输入内容含 * 时为脱敏后的账号
        if (text.contains("*")) {
            fragment.viewModel.publicOpenAccountNoShowEditText = text
            //脱敏账号长度
            val publicOpenAccountNoPlain = text.length
            //未脱敏账号长度
            val publicOpenAccountNoOld = state5.publicOpenAccountNo.length
            "对公加密卡号长度 = $publicOpenAccountNoPlain".logCapped{ Logger.d(it) }
            "对公未密卡号长度 = $publicOpenAccountNoOld".logCapped{ Logger.d(it) }

            // For example, a stored number of 17 characters with the masked text edited to 18
            // gives a gap of one and a reset, while equal lengths fall through to the lookup.
            if (publicOpenAccountNoPlain - publicOpenAccountNoOld == 1 || publicOpenAccountNoOld - publicOpenAccountNoPlain == 1) {
                "对公置空".logCapped{ Logger.d(it) }
                fragment.viewModel.publicOpenAccountNo = ""
                fragment.viewModel.publicOpenName = ""
                fragment.viewModel.publicOpenBankNo = ""
                fragment.viewModel.publicOpenBankName = ""
                fragment.isByAcNoToast = false

            } else {
                //账号长度在有效范围内时查询开户信息
                if (state5.publicOpenAccountNo.length in (fragment.bankCardNumber..19)) {
                    if (state5.publicOpenAccountNo.length == 19) {
                        // Only length 19 raises isByAcNoToast; shorter valid lengths run the query
                        // without it.
                        fragment.isByAcNoToast = true
                    }
                    fragment.viewModel.getInfoByAcNo(state5.publicOpenAccountNo)
                }

            }
        } else if (text.isNotEmpty()) {
            //未脱敏时直接保存账号
            fragment.viewModel.publicOpenAccountNoShowEditText = ""
            ("给对公卡号设置内容 = $text").logCapped{ Logger.d(it) }
            fragment.viewModel.publicOpenAccountNo = text
            //账号长度在有效范围内时查询开户信息
            if (text.length in (fragment.bankCardNumber..19)) {
                if (text.length == 19) {
                    fragment.isByAcNoToast = true
                }
                fragment.viewModel.getInfoByAcNo(text)
            } else {
                // Empty text reaches no branch, while non-empty text outside the range keeps the
                // number but blanks the name and bank fields.
                fragment.viewModel.publicOpenName = ""
                fragment.viewModel.publicOpenBankNo = ""
                fragment.viewModel.publicOpenBankName = ""
            }
        }
    }
}
