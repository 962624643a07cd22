/*
 * Stores only the request status; callers read the response through transDataRequest itself, since
 * no separate data field is filled.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.Async
import com.bank.jilin.model.HomeTransDataResponse

internal object TransDataReducer : Function2<HomeState, Async<HomeTransDataResponse>, HomeState> {
    override fun invoke(thisExecute: HomeState, it: Async<HomeTransDataResponse>): HomeState = thisExecute.copy(
        transDataRequest = it,
    )
}
