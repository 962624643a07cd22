/*
 * Runs the daily transaction-data fetch on Dispatchers.IO, but only when no earlier fetch is still
 * Loading.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.Loading
import kotlinx.coroutines.Dispatchers

internal class TransDataAction(private val viewModel: HomeViewModel) : Function1<HomeState, Unit> {
    override fun invoke(state: HomeState) {
        // Prevents a second request from starting while one is pending.
        if (state.transDataRequest is Loading) return
        viewModel.execute(
            TransDataRequest(viewModel),
            Dispatchers.IO,
            TransDataRequestProperty,
            TransDataReducer,
        )
    }
}
