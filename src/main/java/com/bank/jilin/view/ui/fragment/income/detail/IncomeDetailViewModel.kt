/*
 * Holds the detail state together with a TransRepository.
 */
package com.bank.jilin.view.ui.fragment.income.detail

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.TransRepository
import org.koin.android.ext.android.inject

class IncomeDetailViewModel(
    initialState: IncomeDetailState,
    val repo: TransRepository
) : BaseViewModel<IncomeDetailState>(initialState) {

    companion object : MavericksViewModelFactory<IncomeDetailViewModel, IncomeDetailState> {
        /**
         * Mavericks passes the initial state to this factory. The repository is resolved through
         * Koin from the hosting activity and is read when it is handed to the constructor.
         */
        override fun create(viewModelContext: ViewModelContext, state: IncomeDetailState): IncomeDetailViewModel {
            val repo: TransRepository by viewModelContext.activity.inject()
            return IncomeDetailViewModel(state, repo)
        }
    }
}
