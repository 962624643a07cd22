/*
 * Runs when the public account number loses focus: it logs the number, then starts an account
 * lookup if the length is in range.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import com.orhanobut.logger.Logger

internal class FocusLostCheck(private val fragment: ISStep5Fragment): (ISStep5State) -> Unit {
    override fun invoke(state5: ISStep5State) {
        // 过长的日志只输出空串
        if ("对公户失去焦点 = ${state5.publicOpenAccountNo}".length < 5000) {
            Logger.d("对公户失去焦点 = ${state5.publicOpenAccountNo}")
        } else {
            Logger.d("")
        }
        // Lengths from fragment.bankCardNumber up to 18 start the lookup. Length 19 or more never
        // does.
        if (fragment.bankCardNumber <= state5.publicOpenAccountNo.length && state5.publicOpenAccountNo.length < 19) {
            // Marks the lookup as focus-triggered, so GetInfoByAcNoHandler may show its failure
            // toast and then reset the flag.
            fragment.isNoHasFocusToast = true
            fragment.viewModel.getInfoByAcNo(state5.publicOpenAccountNo)
        }
    }
}
