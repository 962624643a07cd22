/*
 * Mavericks screen state for the news detail page, holding the shown item and loading status.
 */
package com.bank.jilin.view.ui.fragment.news.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.News

data class NewsDetailState(
    val news: News? = null,
    override val loadingAsync: Async<Any> = Uninitialized,
) : BaseState {
    /**
     * Mavericks calls this with the fragment's News argument to build the initial state.
     */
    constructor(args: News) : this(news = args)
}
