/*
 * Runs BannerRequest on Dispatchers.IO, and BannerReducer stores each result it produces.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.Loading
import kotlinx.coroutines.Dispatchers

internal class BannerStateHandler(private val model: HomeViewModel) :
        ((HomeState) -> Unit) {

    override fun invoke(state: HomeState) {
        // Returns early while a request is loading, so repeated calls don't start a second fetch.
        if (state.bannerRequest is Loading) return
        with(model) {
            BannerRequest(this).execute(Dispatchers.IO,
                    BannerRequestProperty, BannerReducer)
        }
    }

}
