/*
 * When the field loses focus, looks up the stored personal card number if its length is at least
 * bankCardNumber and below 19, raising isNoHasFocusToast first.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import com.orhanobut.logger.Logger

//对个人户失去焦点
class DebitFocusLostState (private val fragment: ISStep5Fragment) : (ISStep5State) -> Unit {

    override fun invoke(state5: ISStep5State) {
        ("对个人户失去焦点 = ${state5.debitPersonCardNo}").logCapped{ Logger.d(it) }
        // Length 19 is excluded here because the change handler already queries at that length.
        if (state5.debitPersonCardNo.length in (fragment.bankCardNumber until 19)) {
            fragment.isNoHasFocusToast = true
            fragment.viewModel.getInfoByAcNo(state5.debitPersonCardNo)
        }
    }

}
