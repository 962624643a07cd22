/*
 * Holds the refund detail screen's state and a transaction repository. The Mavericks factory in
 * the companion builds each instance from the state it is given.
 */
package com.bank.jilin.view.ui.fragment.refund.detail

import android.content.ComponentCallbacks
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.TransRepository
import org.koin.android.ext.android.inject

class RefundDetailViewModel(
        initialState: RefundDetailState,
        val repo: TransRepository
) : BaseViewModel<RefundDetailState>(initialState) {

    companion object : MavericksViewModelFactory<RefundDetailViewModel, RefundDetailState> {
        override fun create(viewModelContext: ViewModelContext, state: RefundDetailState): RefundDetailViewModel {
            val activity = viewModelContext.activity as ComponentCallbacks
            // Koin resolves the repository lazily from the host activity, and reading it on the
            // next line forces that lookup.
            val repo: TransRepository by activity.inject()
            return RefundDetailViewModel(state, repo)
        }
    }
}
