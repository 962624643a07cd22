/*
 * Reads the save request's Async status from a step-2 state.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

import com.airbnb.mvrx.Async

private object SaveRequestProperty {
    operator fun get(state: ISStep2State): Async<*> {
        return state.saveRequest
    }
}
