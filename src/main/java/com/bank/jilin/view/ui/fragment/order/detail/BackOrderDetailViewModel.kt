/*
 * Builds BackOrderDetailViewModel through a Mavericks companion factory, pairing the supplied
 * state with a TransRepository from the host activity's Koin container.
 */
package com.bank.jilin.view.ui.fragment.order.detail

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.TransRepository
import org.koin.android.ext.android.inject

class BackOrderDetailViewModel(
    initialState: BackOrderDetailState,
    private val repo: TransRepository
) : BaseViewModel<BackOrderDetailState>(initialState) {

    /**
     * Mavericks uses this companion because the two-argument constructor cannot be built from
     * state alone.
     */
    companion object : MavericksViewModelFactory<BackOrderDetailViewModel, BackOrderDetailState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: BackOrderDetailState
        ): BackOrderDetailViewModel {
            // Repository is resolved from the activity's Koin scope
            val repo: TransRepository by viewModelContext.activity.inject()
            // Reading repo here triggers the lazy inject delegate, so Koin resolves the repository
            // during creation.
            return BackOrderDetailViewModel(state, repo)
        }
    }
}
