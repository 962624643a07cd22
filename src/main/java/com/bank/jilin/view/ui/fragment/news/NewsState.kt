/*
 * Holds the news screen's state: the async list request, the news the fragment renders, and
 * BaseState's loading status, all starting empty or Uninitialized.
 */
package com.bank.jilin.view.ui.fragment.news

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.News
import com.bank.jilin.model.NewsResponse

data class NewsState(
    val defaultPage: Boolean = false,
    val newsListRequest: Async<NewsResponse> = Uninitialized,
    val news: List<News> = emptyList(),
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState
