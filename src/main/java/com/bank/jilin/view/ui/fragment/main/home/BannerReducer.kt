/*
 * Folds each step of the JHS_HOME banner request into HomeState: it keeps the Async, plus its
 * list, or an empty list when the Async holds no value.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.Async
import com.bank.jilin.model.HomeBannerResponse

internal object BannerReducer :
        Function2<HomeState, Async<HomeBannerResponse>, HomeState> {
    override fun invoke(
            state: HomeState,
            async: Async<HomeBannerResponse>
    ): HomeState {
        return state.copy(
                bannerRequest = async,
                bannerData = async()?.list.orEmpty()
        )
    }
}
