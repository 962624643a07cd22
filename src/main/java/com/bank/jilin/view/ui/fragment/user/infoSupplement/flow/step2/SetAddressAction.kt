/*
 * Passes an address string to the step-2 view model's setAddress, for use as a String callback.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

private class SetAddressAction(
    private val fragment: ISStep2Fragment
) : (String) -> Unit {
    override fun invoke(address: String) {
        fragment.viewModel.setAddress(address)
    }
}
