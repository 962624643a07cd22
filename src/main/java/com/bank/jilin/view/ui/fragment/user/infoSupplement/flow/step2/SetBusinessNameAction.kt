/*
 * Passes a business name string to the step-2 view model's setBusinessName, for use as a String
 * callback.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

private class SetBusinessNameAction(
    private val fragment: ISStep2Fragment
) : (String) -> Unit {
    override fun invoke(businessName: String) {
        fragment.viewModel.setBusinessName(businessName)
    }
}
