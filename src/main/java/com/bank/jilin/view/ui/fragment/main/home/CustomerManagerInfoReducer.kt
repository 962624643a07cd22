/*
 * Stores each step of the customer manager info request in customerRequest and also in
 * loadingAsync, which other reducers in this package overwrite too.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.Async
import com.bank.jilin.model.CSMInfoResponse

internal object CustomerManagerInfoReducer :
        Function2<HomeState, Async<CSMInfoResponse>, HomeState> {
    override fun invoke(
            state: HomeState,
            async: Async<CSMInfoResponse>
    ): HomeState = state.copy(customerRequest = async, loadingAsync = async)
}
