/*
 * Fetches the app version from the remote repository on the IO dispatcher and records each stage
 * of that request in AboutState. The Mavericks factory builds the view model with a repository
 * taken from the hosting activity's Koin scope.
 */
package com.bank.jilin.view.ui.fragment.user.account.about

import android.content.ComponentCallbacks
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.InfoSupplementRepository
import kotlinx.coroutines.Dispatchers
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope

class AboutViewModel(
    initialState: AboutState,
    private val repo: InfoSupplementRepository
) : BaseViewModel<AboutState>(initialState) {
    companion object : MavericksViewModelFactory<AboutViewModel, AboutState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: AboutState
        ): AboutViewModel {
            // The activity is cast to ComponentCallbacks for the Koin lookup; the constructor call
            // below reads this lazy value at once.
            val repo: InfoSupplementRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                (viewModelContext.activity as ComponentCallbacks).getKoinScope().get<InfoSupplementRepository>()
            }
            return AboutViewModel(state, repo)
        }
    }

    fun getAppVersion() = withState { state ->
        if (state.getAppVersionRequest is Loading) return@withState
        suspend { repo.remote.getAppVersion() }.execute(
            dispatcher = Dispatchers.IO,
            reducer = { copy(getAppVersionRequest = it) }
        )
    }

}
