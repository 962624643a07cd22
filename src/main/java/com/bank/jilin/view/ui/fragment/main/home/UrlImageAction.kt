/*
 * Launches the home banner fetch on Dispatchers.IO through execute, skipping the call while
 * urlImageRequest is still Loading.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.Loading
import kotlinx.coroutines.Dispatchers

internal class UrlImageAction(private val viewModel: HomeViewModel) : Function1<HomeState, Unit> {
    override fun invoke(state: HomeState) {
        if (state.urlImageRequest is Loading) return
        viewModel.execute(
            UrlImageRequest(viewModel),
            Dispatchers.IO,
            UrlImageRequestProperty,
            UrlImageReducer,
        )
    }
}
