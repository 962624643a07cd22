/*
 * Loads review-progress details once, when the view model is created, and writes the outcome into
 * ReviewDetailState. The init block starts the call on Dispatchers.IO through the repository's
 * remote source, keyed by the state's reviewId. Each Async update replaces the list and the
 * request fields.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.reviewProgress.detail

import android.content.ComponentCallbacks
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.InfoSupplementRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class ReviewDetailViewModel(
    initialState: ReviewDetailState,
    val repo: InfoSupplementRepository
) : BaseViewModel<ReviewDetailState>(initialState) {

    init {
        getReviewProgressDetails()
    }

    private fun getReviewProgressDetails() = withState { state ->
        // A request is already in flight
        if (state.progressDetailsRequest is Loading) return@withState
        suspend {
            repo.remote.getReviewProgressDetails(state.reviewId)
        }.execute(Dispatchers.IO) {
            // it() is null until a Success arrives, so while Loading or after a Fail the list is
            // set to empty, as it is when processList is null.
            val processList = it()?.processList ?: emptyList()
            // The same Async goes into both request fields, so they always change together.
            copy(progressDetailsRequest = it, list = processList, loadingAsync = it)
        }
    }

    companion object : MavericksViewModelFactory<ReviewDetailViewModel, ReviewDetailState> {
        override fun create(viewModelContext: ViewModelContext, state: ReviewDetailState): ReviewDetailViewModel {
            // The activity is cast so Koin's inject can resolve the repository; the lazy delegate
            // is first read on the next line.
            val act = viewModelContext.activity as ComponentCallbacks
            val repo: InfoSupplementRepository by act.inject()
            return ReviewDetailViewModel(state, repo)
        }
    }

}
