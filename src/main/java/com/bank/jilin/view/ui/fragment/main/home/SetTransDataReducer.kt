/*
 * Replaces the home state's transaction data with the response given at construction.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.bank.jilin.model.HomeTransDataResponse

internal class SetTransDataReducer(
    private val value: HomeTransDataResponse
) : (HomeState) -> HomeState {
    override fun invoke(state: HomeState) = state.copy(transData = value)
}
