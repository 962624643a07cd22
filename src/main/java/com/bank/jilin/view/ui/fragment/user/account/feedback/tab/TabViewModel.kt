/*
 * Builds the feedback tab's view model around a UserRepository and adds no state of its own to
 * BaseViewModel. Mavericks calls the companion factory. The factory casts the activity to
 * ComponentCallbacks, which every Activity implements, so that Koin's inject can resolve the
 * repository before construction.
 */
package com.bank.jilin.view.ui.fragment.user.account.feedback.tab

import android.content.ComponentCallbacks
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.UserRepository
import org.koin.android.ext.android.inject

/** ***********************************
 * @description: 客户反馈选项卡ViewModel
 *********************************** */
class TabViewModel(initialState: TabState, private val repo: UserRepository) : BaseViewModel<TabState>(initialState) {

    companion object : MavericksViewModelFactory<TabViewModel, TabState> {
        override fun create(viewModelContext: ViewModelContext, state: TabState): TabViewModel {
            val repo by (viewModelContext.activity as ComponentCallbacks).inject<UserRepository>()
            return TabViewModel(state, repo)
        }
    }

}
