/*
 * Mavericks view model for the news detail screen, built through its companion factory with the
 * repository from Koin.
 */
package com.bank.jilin.view.ui.fragment.news.detail

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.UserRepository
import org.koin.android.ext.android.getKoinScope

class NewsDetailViewModel(
    initialState: NewsDetailState,
    private val repo: UserRepository
) : BaseViewModel<NewsDetailState>(initialState) {

    companion object : MavericksViewModelFactory<NewsDetailViewModel, NewsDetailState> {
        /**
         * The repository is resolved from the hosting activity's Koin scope, so it must be
         * declared there or creation fails.
         */
        override fun create(
            viewModelContext: ViewModelContext,
            state: NewsDetailState
        ): NewsDetailViewModel =
            NewsDetailViewModel(
                state,
                viewModelContext.activity.getKoinScope().get()
            )

        /**
         * The inherited default returns null, so Mavericks builds the state itself, such as
         * through NewsDetailState's News constructor.
         */
        override fun initialState(viewModelContext: ViewModelContext): NewsDetailState? {
            return super.initialState(viewModelContext)
        }
    }
}
