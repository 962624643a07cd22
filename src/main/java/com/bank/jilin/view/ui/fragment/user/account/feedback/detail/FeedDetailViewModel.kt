/*
 * Stores a rate picked for a feedback history item and sends it through the repository on the IO
 * dispatcher, keeping the request progress in state. Call setRate before sendFeedRate, or
 * sendFeedRate only shows a toast.
 */
package com.bank.jilin.view.ui.fragment.user.account.feedback.detail

import android.content.ComponentCallbacks
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.core.extension.toast
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class FeedDetailViewModel(
    initialState: FeedDetailState,
    private val repo: UserRepository
) : BaseViewModel<FeedDetailState>(initialState) {
    companion object : MavericksViewModelFactory<FeedDetailViewModel, FeedDetailState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: FeedDetailState
        ): FeedDetailViewModel {
            // The repository comes from Koin through the activity, so the cast fails if the
            // activity is not ComponentCallbacks.
            val act = viewModelContext.activity as ComponentCallbacks
            val repo: UserRepository by act.inject()
            return FeedDetailViewModel(state, repo)
        }
    }

    fun setRate(value:String) = setState { copy(rate = value) }

    fun sendFeedRate() = withState { state ->
        val item = state.historyItem
        val rate = state.rate
        if (rate.isEmpty()) return@withState toast("请先评分")
        // Ignores repeat taps while a submission is in flight, so duplicate requests are not sent.
        if (state.feedBackRateRequest is Loading) return@withState
        suspend {
            val code = kv.userInfo.merchantNo
            repo.remote.mchtOpinionRate(code, item.id, rate)
        }.execute(Dispatchers.IO) { copy(feedBackRateRequest = it, loadingAsync = it) }
    }
}
