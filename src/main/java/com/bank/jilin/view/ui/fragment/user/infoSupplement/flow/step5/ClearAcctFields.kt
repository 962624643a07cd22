/*
 * Blanks the holder name, bank number and bank name in the view model, for the one account type
 * the state holds.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import com.bank.jilin.constant.AcctType

internal class ClearAcctFields(private val fragment: ISStep5Fragment): (ISStep5State) -> Unit {
    override fun invoke(state: ISStep5State) {
        // 按账户类型重置对私户或对公户的户名与开户行信息
        if (state.acctType == AcctType.DEBIT) {
            with(fragment.viewModel) {
                setDebitPersonName("")
                setDebitPersonOpenBankNo("")
                setDebitPersonOpenBankName("")
            }
        } else {
            with(fragment.viewModel) {
                setPublicOpenName("")
                setPublicOpenBankNo("")
                setPublicOpenBankName("")
            }
        }
    }
}
