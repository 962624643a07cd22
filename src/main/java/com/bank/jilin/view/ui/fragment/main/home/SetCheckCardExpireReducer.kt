/*
 * Replaces the home state's card-expiry check result with the value given at construction.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.bank.jilin.model.CheckCardExpireResponse

internal class SetCheckCardExpireReducer(
    private val value: CheckCardExpireResponse
) : (HomeState) -> HomeState {
    override fun invoke(state: HomeState) = state.copy(checkCardExpire = value)
}
