/*
 * Sets the home state's tab field to the given integer.
 */
package com.bank.jilin.view.ui.fragment.main.home

internal class SetTabReducer(
    private val value: Int
) : (HomeState) -> HomeState {
    override fun invoke(state: HomeState) = state.copy(tab = value)
}
