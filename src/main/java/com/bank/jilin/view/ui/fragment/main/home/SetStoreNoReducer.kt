/*
 * Replaces the home state's store number with the given string.
 */
package com.bank.jilin.view.ui.fragment.main.home

internal class SetStoreNoReducer(
    private val value: String
) : (HomeState) -> HomeState {
    override fun invoke(state: HomeState) = state.copy(storeNo = value)
}
