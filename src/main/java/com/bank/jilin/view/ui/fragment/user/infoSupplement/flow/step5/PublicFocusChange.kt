/*
 * Handles focus changes on the public account field. Gaining focus clears the focus-toast flag;
 * losing focus runs FocusLostCheck on the current view model state.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import com.airbnb.mvrx.withState
import com.orhanobut.logger.Logger

internal class PublicFocusChange(private val fragment: ISStep5Fragment) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        if (b) {
            Logger.d("对公户占用焦点")
            // Cleared so that only a new focus loss can flag a toast.
            fragment.isNoHasFocusToast = false
        } else {
            withState(
                    fragment.viewModel,
                    FocusLostCheck(fragment)
            )
        }
    }
}
