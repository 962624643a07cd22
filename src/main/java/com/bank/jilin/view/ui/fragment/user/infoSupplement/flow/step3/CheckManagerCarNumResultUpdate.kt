/*
 * Reducer that records the manager card-number check. The Async goes to
 * checkManagerCarNumByMicorRequest, and the value from it() goes to checkManagerCarNumByMicor,
 * which is null while the Async holds no value.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.airbnb.mvrx.Async
import com.bank.jilin.model.CheckManagerCarNumByMicorResponse

internal object CheckManagerCarNumResultUpdate : (ISStep3State, Async<CheckManagerCarNumByMicorResponse>) -> ISStep3State {
    override fun invoke(state: ISStep3State, it: Async<CheckManagerCarNumByMicorResponse>): ISStep3State = state.copy(checkManagerCarNumByMicorRequest = it, checkManagerCarNumByMicor = it())
}
