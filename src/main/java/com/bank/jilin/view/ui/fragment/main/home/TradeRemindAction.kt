/*
 * Same in-flight guard as the other home actions, then runs the payment-reminder fetch on
 * Dispatchers.IO with its property and reducer.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.Loading
import kotlinx.coroutines.Dispatchers

internal class TradeRemindAction(private val viewModel: HomeViewModel) : Function1<HomeState, Unit> {
    override fun invoke(state: HomeState) {
        // Returns early while a reminder fetch is Loading.
        if (state.tradeRemindRequest is Loading) return
        viewModel.execute(
            TradeRemindRequest(viewModel, state),
            Dispatchers.IO,
            TradeRemindRequestProperty,
            TradeRemindReducer,
        )
    }
}
