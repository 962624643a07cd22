/*
 * Saves the banner fetch status and its image list in HomeState, defaulting urlImageData to an
 * empty list without a value.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.Async
import com.bank.jilin.model.HomeBannerResponse

internal object UrlImageReducer : Function2<HomeState, Async<HomeBannerResponse>, HomeState> {
    override fun invoke(thisExecute: HomeState, it: Async<HomeBannerResponse>): HomeState = thisExecute.copy(
        urlImageRequest = it,
        urlImageData = it()?.list ?: listOf(),
    )
}
