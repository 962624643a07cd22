/*
 * Reducer that resets only blackListRequest to Uninitialized, leaving saveRequest and all other
 * fields as they are.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.airbnb.mvrx.Uninitialized

internal object RequestReset : (ISStep3State) -> ISStep3State {
    override fun invoke(state: ISStep3State): ISStep3State = state.copy(blackListRequest = Uninitialized)
}
