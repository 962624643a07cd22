/*
 * Submits the merchant's supplemented information and stores the check process locally.
 * mchtCommitInfo runs the remote call on the IO dispatcher and copies each async stage into both
 * commitInfoRequest and loadingAsync, so one request drives the result and the loading indicator.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.confirm

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.constant.CheckProcess
import com.bank.jilin.repository.InfoSupplementRepository

import kotlinx.coroutines.Dispatchers

import org.koin.android.ext.android.inject

class ISConfirmViewModel(initialState: ISConfirmState, private val repo: InfoSupplementRepository) : BaseViewModel<ISConfirmState>(initialState) {

    companion object : MavericksViewModelFactory<ISConfirmViewModel, ISConfirmState> {
        override fun create(viewModelContext: ViewModelContext, state: ISConfirmState): ISConfirmViewModel {
            // Resolved lazily through Koin from the activity, and first accessed on the next line.
            val repository by viewModelContext.activity.inject<InfoSupplementRepository>()
            return ISConfirmViewModel(state, repository)
        }
    }

    fun mchtCommitInfo() {
        withState {
            suspend {
                repo.remote.mchtCommitInfo(kv.userInfo.merchantNo)
            }.execute(Dispatchers.IO) { copy(commitInfoRequest = it, loadingAsync = it) }
        }
    }

    fun setCheckProcess(value: CheckProcess) {
        // Writes only to the local store, with no state update or remote call.
        repo.local.setCheckProcess(value)
    }
}
