/*
 * Folds each news-list request result into the home state, storing the request itself alongside
 * any news it returned.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.Async
import com.bank.jilin.model.NewsResponse

internal object NewsListReducer : (HomeState, Async<NewsResponse>) -> HomeState {
    /**
     * Null, empty, pending or failed results keep the prior news.
     */
    override fun invoke(state: HomeState, async: Async<NewsResponse>) =
        state.copy(news = if (async()?.list.isNullOrEmpty()) state.news else async()?.list
            ?: emptyList(), newsListRequest = async)
}
