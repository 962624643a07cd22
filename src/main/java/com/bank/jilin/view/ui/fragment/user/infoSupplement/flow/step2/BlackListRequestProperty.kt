/*
 * Reads the blacklist request's Async status from a step-2 state through indexing syntax.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

import com.airbnb.mvrx.Async

private object BlackListRequestProperty {
    operator fun get(state: ISStep2State): Async<*> {
        return state.blackListRequest
    }
}
