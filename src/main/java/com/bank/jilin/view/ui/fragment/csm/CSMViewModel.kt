/*
 * Fetches two customer-manager records for the signed-in user on the IO dispatcher as soon as the
 * view model is created, storing each request's Async in CSMState. Only the first response fills
 * csmInfo. When the user's customerManager value is empty, a toast is shown and no request is
 * made.
 */
package com.bank.jilin.view.ui.fragment.csm

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.core.extension.toast
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.model.CSMAccountInfo
import com.bank.jilin.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class CSMViewModel(
    initialState: CSMState,
    private val repo: UserRepository
) : BaseViewModel<CSMState>(initialState) {

    /**
     * Both requests start here, so they run once per view-model instance and in no particular
     * order relative to each other.
     */
    init {
        if (kv.userInfo.customerManager.isEmpty()) {
            toast("没有客户经理")
        } else {
            getCustomerManagerInfo()
            getCustomerManagerByAccount()
        }
    }

    fun setCsmAccountInfo(value: CSMAccountInfo) {
        setState { copy(csmAccountInfo = value) }
    }

    /**
     * A call already in Loading is not started a second time.
     */
    private fun getCustomerManagerInfo() = withState { state ->
        if (state.customerManagerInfoRequest is Loading) return@withState
        suspend {
            repo.remote.getCustomerManagerInfo(kv.userInfo.customerManager)
        }.execute(Dispatchers.IO) {
            // it() is null while loading or on failure, so csmInfo is cleared then and set once a
            // response arrives.
            copy(
                customerManagerInfoRequest = it,
                csmInfo = it()?.info
            )
        }
    }

    private fun getCustomerManagerByAccount() = withState { state ->
        if (state.customerManagerByAccountRequest is Loading) return@withState
        suspend {
            repo.remote.getCustomerManagerByAccount(kv.userInfo.customerManager)
        }.execute(Dispatchers.IO) {
            // Only the Async is stored here; csmAccountInfo is left unchanged.
            copy(
                customerManagerByAccountRequest = it
            )
        }
    }

    companion object : MavericksViewModelFactory<CSMViewModel, CSMState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: CSMState
        ): CSMViewModel {
            val activity = viewModelContext.activity
            // The repository is resolved from the activity's Koin scope the first time it is read.
            val repo by activity.inject<UserRepository>()
            return CSMViewModel(state, repo)
        }
    }
}
