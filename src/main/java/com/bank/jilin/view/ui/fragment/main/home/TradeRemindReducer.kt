/*
 * Records the reminder fetch status and exposes its orderList as orders, using an empty list until
 * a response with orders exists.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.Async
import com.bank.jilin.model.HomeTradeRemindResponse

internal object TradeRemindReducer : Function2<HomeState, Async<HomeTradeRemindResponse>, HomeState> {
    override fun invoke(thisExecute: HomeState, it: Async<HomeTradeRemindResponse>): HomeState = thisExecute.copy(
        tradeRemindRequest = it,
        orders = it()?.orderList ?: listOf(),
    )
}
