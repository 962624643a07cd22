/*
 * Reads the merchant picture info request from step-2 state, keeping the type it is declared with.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

private object MchtPicInfoRequestAsyncProperty {
    operator fun get(state: ISStep2State) = state.mchtPicInfoRequest
}
