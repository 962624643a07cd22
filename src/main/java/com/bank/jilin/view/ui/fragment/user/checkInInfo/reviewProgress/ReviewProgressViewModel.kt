/*
 * Fetches the review progress for the user's phone once, when the view model is created, and keeps
 * both the async request and its process list in ReviewProgressState. The companion factory gets
 * the repository from the hosting activity's Koin scope and pairs it with the state Mavericks
 * supplies.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.reviewProgress

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.InfoSupplementRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class ReviewProgressViewModel(initialState: ReviewProgressState, private val repo: InfoSupplementRepository) : BaseViewModel<ReviewProgressState>(initialState) {

    init {
        getReviewProgress()
    }

    private fun getReviewProgress() {
        withState {
            // A fetch already in flight is not started again.
            if (it.reviewProgressRequest is Loading) {
                return@withState
            }
            suspend {
                repo.remote.getReviewProgress(user.phone)
            }.execute(Dispatchers.IO, ReviewProgressState::reviewProgressRequest) {
                // While loading or after a failure it() is null, so the process list falls back to
                // empty instead of null.
                copy(it, it()?.processList.orEmpty(), it)
            }
        }
    }

    companion object : MavericksViewModelFactory<ReviewProgressViewModel, ReviewProgressState> {
        override fun create(viewModelContext: ViewModelContext, state: ReviewProgressState): ReviewProgressViewModel {
            // Resolved lazily by delegate, on first read in the next line.
            val repo: InfoSupplementRepository by viewModelContext.activity.inject()
            return ReviewProgressViewModel(state, repo)
        }

        override fun initialState(viewModelContext: ViewModelContext): ReviewProgressState? {
            return super.initialState(viewModelContext)
        }
    }
}
