/*
 * Downloads a ContractInfoResponse once, when the view model is created, and keeps it in
 * ContractInfoState. The companion factory builds the view model with a UserRepository injected
 * through Koin. loadUrl only stores a URL in state and does not touch the download.
 */
package com.bank.jilin.view.ui.fragment.contract

import android.content.ComponentCallbacks

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.model.ContractInfoResponse
import com.bank.jilin.repository.UserRepository

import kotlinx.coroutines.Dispatchers

import org.koin.android.ext.android.inject

class ContractInfoViewModel(initialState: ContractInfoState, private val repo: UserRepository)
    : BaseViewModel<ContractInfoState>(initialState) {

    init {
        // The load starts in the constructor, so no caller has to trigger it.
        downLoadMchtWord()
    }

    fun loadUrl(value: String) {
        setState { copy(url = value) }
    }

    private fun downLoadMchtWord() = withState {
        // A request that is still Loading blocks a second one, so repeated calls never start
        // duplicate downloads.
        if (it.contractInfoRequest is Loading) return@withState
        // The reducer runs for Loading, Success and Fail. invoke() is null unless the request
        // succeeded, so info falls back to an empty response. The same Async also drives
        // loadingAsync.
        suspend {
            // Runs on Dispatchers.IO, using the merchantNo read from kv.userInfo.
            repo.remote.downLoadMchtWord(kv.userInfo.merchantNo)
        }.execute(
                dispatcher = Dispatchers.IO,
                reducer = {
                    copy(
                            contractInfoRequest = it,
                            info = it.invoke() ?: ContractInfoResponse(),
                            loadingAsync = it
                    )
                }
        )
    }

    companion object : MavericksViewModelFactory<ContractInfoViewModel, ContractInfoState> {
        override fun create(viewModelContext: ViewModelContext, state: ContractInfoState): ContractInfoViewModel {
            val activity: ComponentCallbacks = viewModelContext.activity
            // The repository is resolved from Koin through the hosting activity by a lazy
            // delegate. It is read when it is passed to the constructor.
            val repo: UserRepository by activity.inject()
            return ContractInfoViewModel(state, repo)
        }

    }
}
