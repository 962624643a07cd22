/*
 * Folds each async stage of the trade-info fetch into HomeState; transInfo falls back to an empty
 * response whenever the Async carries no value.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.Async
import com.bank.jilin.model.MchtTradeInfoResponse

internal object MchtTransInfoReducer : Function2<HomeState, Async<MchtTradeInfoResponse>, HomeState> {
    override fun invoke(thisExecute: HomeState, it: Async<MchtTradeInfoResponse>): HomeState = thisExecute.copy(
        transInfoRequest = it,
        transInfo = it() ?: MchtTradeInfoResponse(),
    )
}
