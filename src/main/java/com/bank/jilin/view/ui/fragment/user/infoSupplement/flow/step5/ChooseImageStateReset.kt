/*
 * Blanks one group of step-five account fields on the fragment's view model, choosing the group
 * from the account type in the passed state; it writes only view model properties and leaves the
 * state object untouched.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import com.bank.jilin.constant.AcctType

//拍照要把表单第五步的都清掉
class ChooseImageStateReset(private val fragment: ISStep5Fragment) : (ISStep5State) -> Unit {

    override fun invoke(state: ISStep5State) {
        //对个
        if (state.acctType == AcctType.DEBIT) {
            fragment.viewModel.debitPersonCardNoShowEditText = ""
            fragment.viewModel.debitPersonName = ""
            fragment.viewModel.debitPersonOpenBankNo = ""
            fragment.viewModel.debitPersonOpenBankName = ""
            fragment.viewModel.debitPersonCardNo = ""
        }
        //对公
        else {
            // Any acctType other than DEBIT takes this branch, so the public fields are cleared.
            fragment.viewModel.publicOpenAccountNoShowEditText = ""
            fragment.viewModel.publicOpenName = ""
            fragment.viewModel.publicOpenBankNo = ""
            fragment.viewModel.publicOpenBankName = ""
            fragment.viewModel.publicOpenAccountNo = ""
        }
    }

}
