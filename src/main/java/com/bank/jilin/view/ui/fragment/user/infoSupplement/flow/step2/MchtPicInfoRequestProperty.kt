/*
 * Reads the merchant picture info request from step-2 state, typed as an Async of any value.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

import com.airbnb.mvrx.Async

private object MchtPicInfoRequestProperty {
    operator fun get(state: ISStep2State): Async<*> {
        return state.mchtPicInfoRequest
    }
}
