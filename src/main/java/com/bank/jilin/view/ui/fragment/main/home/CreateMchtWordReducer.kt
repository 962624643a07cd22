/*
 * Stores each step of a CreateMchtWordResponse request in createMchtWordRequest and mirrors the
 * same Async in loadingAsync, so the shared loading state follows this call.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.Async
import com.bank.jilin.model.CreateMchtWordResponse

internal object CreateMchtWordReducer :
        Function2<HomeState, Async<CreateMchtWordResponse>, HomeState> {
    override fun invoke(
            state: HomeState,
            async: Async<CreateMchtWordResponse>
    ): HomeState = state.copy(createMchtWordRequest = async, loadingAsync = async)
}
