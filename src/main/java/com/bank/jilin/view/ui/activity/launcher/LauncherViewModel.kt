/*
 * Runs the launcher's app-version request and stores its progress in LauncherState. The factory
 * takes the repository from the activity's Koin scope. getAppVersion runs the remote call on the
 * IO dispatcher and copies each Async stage into getAppVersionRequest.
 */
package com.bank.jilin.view.ui.activity.launcher

import android.content.ComponentCallbacks
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.InfoSupplementRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.getKoinScope

class LauncherViewModel(
    initialState: LauncherState,
    private val repo: InfoSupplementRepository
) : BaseViewModel<LauncherState>(initialState) {
    companion object : MavericksViewModelFactory<LauncherViewModel, LauncherState> {
        override fun create(viewModelContext: ViewModelContext, state: LauncherState): LauncherViewModel {
            // getKoinScope is an extension on ComponentCallbacks, hence the cast. That scope must
            // provide InfoSupplementRepository or creation fails.
            val repo = (viewModelContext.activity as ComponentCallbacks).getKoinScope().get<InfoSupplementRepository>()
            return LauncherViewModel(state, repo)
        }
    }

    /** custom/GetAppVersion; a call while one is Loading is skipped. */
    fun getAppVersion() = withState { state ->
        if (state.getAppVersionRequest is Loading) return@withState
        suspend { repo.remote.getAppVersion() }
            .execute(Dispatchers.IO) { copy(getAppVersionRequest = it) }
    }
}
