/*
 * Mavericks view model for the order screen; setOrderDate stores the picked date range and store
 * number in state.
 */
package com.bank.jilin.view.ui.fragment.order

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.InfoSupplementRepository
import org.koin.android.ext.android.getKoinScope

class IOrderViewModel(
    initialState: IOrderState,
    private val repo: InfoSupplementRepository
) : BaseViewModel<IOrderState>(initialState) {

    /**
     * Replaces the whole OrderDate through a state copy, so observers of date see one update.
     */
    fun setOrderDate(value: OrderDate) = setState { copy(date = value) }

    companion object : MavericksViewModelFactory<IOrderViewModel, IOrderState> {
        /**
         * Takes the repository from the activity's Koin scope.
         */
        override fun create(
            viewModelContext: ViewModelContext,
            state: IOrderState
        ): IOrderViewModel =
            IOrderViewModel(
                state,
                viewModelContext.activity.getKoinScope().get()
            )
    }
}
