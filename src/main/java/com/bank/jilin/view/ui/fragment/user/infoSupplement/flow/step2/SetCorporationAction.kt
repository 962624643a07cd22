/*
 * Passes a corporation string to the step-2 view model's setCorporation, for use as a String
 * callback.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

private class SetCorporationAction(
    private val fragment: ISStep2Fragment
) : (String) -> Unit {
    override fun invoke(corporation: String) {
        fragment.viewModel.setCorporation(corporation)
    }
}
