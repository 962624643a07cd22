/*
 * Loads the news list for the current merchant from the remote repository when the view model is
 * created and stores both the request status and the resulting items in NewsState. After a
 * successful load, it sets defaultPage if the list and the starting state's news are both empty.
 * The companion factory gets UserRepository from Koin through the hosting activity.
 */
package com.bank.jilin.view.ui.fragment.news

import android.content.ComponentCallbacks
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class NewsViewModel(
    initialState: NewsState,
    val repo: UserRepository
) : BaseViewModel<NewsState>(initialState) {

    init {
        newsList()

        // The trailing lambda is the success callback, so a failed request never sets defaultPage.
        onAsync(NewsState::newsListRequest) {
            // This checks the constructor's initialState, not the current state. An empty response
            // with no initial news turns on the default page, while initial news keeps it off.
            if (it.list.isEmpty() && initialState.news.isEmpty()) {
                setState {
                    copy(defaultPage = true)
                }
            }
        }
    }
    private fun newsList() = withState {
        // Returning here stops a second call from starting a parallel load while one is in flight.
        if (it.newsListRequest is Loading) {
            return@withState
        }
        suspend {
            repo.remote.newsList("MCHT", kv.userInfo.merchantNo)
        }.execute(Dispatchers.IO) { asyncResponse ->
            val list = asyncResponse()?.list ?: emptyList()
            copy(newsListRequest = asyncResponse, news = list)
        }
    }

    companion object : MavericksViewModelFactory<NewsViewModel, NewsState> {

        override fun create(viewModelContext: ViewModelContext, state: NewsState): NewsViewModel {
            // The delegate is lazy, so the repository is resolved when it is passed to the
            // constructor.
            val repo by (viewModelContext.activity as ComponentCallbacks).inject<UserRepository>()
            return NewsViewModel(state, repo)
        }

    }
}
