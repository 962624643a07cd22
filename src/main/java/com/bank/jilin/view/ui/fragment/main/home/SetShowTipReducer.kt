/*
 * Sets the home state's tip flag to the given value.
 */
package com.bank.jilin.view.ui.fragment.main.home

internal class SetShowTipReducer(
    private val value: Boolean
) : (HomeState) -> HomeState {
    override fun invoke(state: HomeState) = state.copy(showTip = value)
}
