/*
 * Stores each step of the SUCCESS document status request in documentStatusRequestSuccess and
 * mirrors it in loadingAsync, as the CANCELWITE reducer does.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.Async
import com.bank.jilin.model.DocumentStatusResponse

internal object SuccessStatusReducer :
        Function2<HomeState, Async<DocumentStatusResponse>, HomeState> {
    override fun invoke(
            state: HomeState,
            async: Async<DocumentStatusResponse>
    ): HomeState = state.copy(documentStatusRequestSuccess = async,
            loadingAsync = async)
}
