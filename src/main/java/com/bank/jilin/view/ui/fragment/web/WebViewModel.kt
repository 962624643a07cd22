/*
 * Mavericks view model over WebState. Its companion factory takes a WebRepository from the hosting
 * activity's Koin container and passes it, with the state Mavericks supplies, to the constructor.
 */
package com.bank.jilin.view.ui.fragment.web

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.WebRepository

import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

class WebViewModel(
    initialState: WebState,
    private val repository: WebRepository
) : BaseViewModel<WebState>(initialState),
    KoinComponent {

    private fun loadUrl(url: String) {
        // setState applies a copy, so every other field keeps its current value.
        setState { copy(url = url) }
    }

    companion object : MavericksViewModelFactory<WebViewModel, WebState> {

        override fun create(viewModelContext: ViewModelContext, state: WebState): WebViewModel {
            // The by inject() delegate is lazy, so the repository is resolved when it is read on
            // the next line.
            val repo: WebRepository by viewModelContext.activity.inject()
            return WebViewModel(state, repo)
        }
    }

}
