/*
 * Creates the order screen's view model through a Mavericks factory that supplies a
 * TransRepository from Koin.
 */
package com.bank.jilin.view.ui.fragment.order

import android.content.ComponentCallbacks
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.TransRepository
import org.koin.android.ext.android.inject

class OrderViewModel constructor(initialState: OrderState, private val repo:TransRepository): BaseViewModel<OrderState>(initialState) {

    companion object : MavericksViewModelFactory<OrderViewModel, OrderState> {
        override fun create(viewModelContext: ViewModelContext, state: OrderState): OrderViewModel {

            // The activity is cast to ComponentCallbacks so Koin's Android inject extension can
            // resolve the repository lazily, on its first read in the next line.
            val acts = viewModelContext.activity as ComponentCallbacks
            val repo: TransRepository by acts.inject()
            return OrderViewModel(state,repo)
        }


    }


}
