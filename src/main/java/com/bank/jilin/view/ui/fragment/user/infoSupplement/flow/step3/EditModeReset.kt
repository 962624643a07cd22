/*
 * Reducer that sets operate to "EDIT" and resets saveRequest and blackListRequest to
 * Uninitialized, discarding any earlier results.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.airbnb.mvrx.Uninitialized

internal object EditModeReset : (ISStep3State) -> ISStep3State {
    override fun invoke(state: ISStep3State): ISStep3State = state.copy(operate = "EDIT", saveRequest = Uninitialized, blackListRequest = Uninitialized)
}
