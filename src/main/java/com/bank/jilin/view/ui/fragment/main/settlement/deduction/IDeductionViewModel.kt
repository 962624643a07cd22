/*
 * Holds the deduction screen's Mavericks state and lets callers replace its date through setState.
 * The companion factory builds the view model by taking an InfoSupplementRepository from the
 * hosting activity's Koin scope and passing it in with the initial state.
 */
package com.bank.jilin.view.ui.fragment.main.settlement.deduction

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.InfoSupplementRepository
import org.koin.android.ext.android.inject

class IDeductionViewModel constructor(
    initialState: IDeductionState, private val repo: InfoSupplementRepository
):BaseViewModel<IDeductionState>(initialState){

    /**
     * Replaces only date and leaves every other state field as it was.
     */
    fun setOrderDate(value: CountDate) = setState {
        copy(date = value)
    }

    companion object : MavericksViewModelFactory<IDeductionViewModel, IDeductionState> {
        override fun create(viewModelContext: ViewModelContext, state: IDeductionState): IDeductionViewModel {
             // inject returns a lazy delegate, so the lookup only runs when repo is read on the
             // next line, inside create.
             val repo by viewModelContext.activity.inject<InfoSupplementRepository>()
            return IDeductionViewModel(state, repo)
        }
    }

}
