/*
 * Stores each step of the CANCELWITE document status request in HomeState and copies the same
 * Async into loadingAsync, so the shared loading state tracks it.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.Async
import com.bank.jilin.model.DocumentStatusResponse

internal object CancelWiteStatusReducer :
        Function2<HomeState, Async<DocumentStatusResponse>, HomeState> {
    override fun invoke(
            state: HomeState,
            async: Async<DocumentStatusResponse>
    ): HomeState = state.copy(documentStatusRequestCancelWite = async,
            loadingAsync = async)
}
