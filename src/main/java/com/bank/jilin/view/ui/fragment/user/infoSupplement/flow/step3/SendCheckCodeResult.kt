/*
 * Reducer that records the code-sending request's Async both as its own status and as the shared
 * loading state.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.airbnb.mvrx.Async

object SendCheckCodeResult : (ISStep3State, Async<Any>) -> ISStep3State {
    override fun invoke(prevState: ISStep3State, value: Async<Any>): ISStep3State {
        return prevState.copy(checkCodeRequest = value, loadingAsync = value)
    }

}
