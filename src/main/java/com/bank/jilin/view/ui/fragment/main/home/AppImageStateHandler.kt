/*
 * Runs AppImageRequest on Dispatchers.IO, and AppImageReducer stores each result it produces.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.Loading
import kotlinx.coroutines.Dispatchers

internal class AppImageStateHandler(private val model: HomeViewModel) :
        ((HomeState) -> Unit) {

    override fun invoke(state: HomeState) {
        // Returns early while a request is loading, so repeated calls don't start a second fetch.
        if (state.appImageRequest is Loading) return
        with(model) {
            AppImageRequest(this).execute(Dispatchers.IO,
                    AppImageRequestProperty, AppImageReducer)
        }
    }

}
