/*
 * Guards against overlapping calls, then runs the merchant trade-info fetch on Dispatchers.IO
 * through execute, which pairs the request with its status property and reducer.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.Loading
import kotlinx.coroutines.Dispatchers

internal class MchtTransInfoAction(private val viewModel: HomeViewModel) : Function1<HomeState, Unit> {
    override fun invoke(state: HomeState) {
        // A fetch already in flight makes this call a no-op instead of a duplicate request.
        if (state.transInfoRequest is Loading) return
        viewModel.execute(
            MchtTransInfoRequest(viewModel, state),
            Dispatchers.IO,
            MchtTransInfoRequestProperty,
            MchtTransInfoReducer,
        )
    }
}
