/*
 * Reads the merchant info request from the shared flow state, so step 2 can observe a request held
 * outside its own state.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

import com.airbnb.mvrx.Async
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState

private object MchtInfoRequestProperty {
    operator fun get(flow: ISFlowState): Async<*> {
        return flow.mchtInfoRequest
    }
}
