/*
 * Records the statistics-save request in the home state without reading its result.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.Async

internal object SaveDataStatisticsReducer : (HomeState, Async<Any?>) -> HomeState {
    override fun invoke(state: HomeState, async: Async<Any?>) =
        state.copy(saveDataStatisticsRequest = async)
}
