/*
 * Passes a credit code string to the step-2 view model's setCreditCode, for use as a String
 * callback.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

private class SetCreditCodeAction(
    private val fragment: ISStep2Fragment
) : (String) -> Unit {
    override fun invoke(creditCode: String) {
        fragment.viewModel.setCreditCode(creditCode)
    }
}
