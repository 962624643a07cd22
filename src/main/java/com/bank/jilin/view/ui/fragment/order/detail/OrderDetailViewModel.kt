/*
 * Creates the order detail view model through a Mavericks factory, which pulls the transaction
 * repository from the hosting activity's Koin container.
 */
package com.bank.jilin.view.ui.fragment.order.detail

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.TransRepository
import org.koin.android.ext.android.inject

class OrderDetailViewModel(
    initialState: OrderDetailState,
    private val repo: TransRepository
) : BaseViewModel<OrderDetailState>(initialState) {

    companion object : MavericksViewModelFactory<OrderDetailViewModel, OrderDetailState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: OrderDetailState
        ): OrderDetailViewModel {
            // Lazy Koin delegate that is resolved only when it is read on the next line.
            val repo by viewModelContext.activity.inject<TransRepository>()
            return OrderDetailViewModel(state, repo)

        }

    }
}
