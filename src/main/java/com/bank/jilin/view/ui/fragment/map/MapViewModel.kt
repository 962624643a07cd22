/*
 * Holds the map screen's state in a Mavericks view model whose only addition is a user repository,
 * which the companion factory supplies from Koin.
 */
package com.bank.jilin.view.ui.fragment.map

import android.content.ComponentCallbacks

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.UserRepository

import org.koin.android.ext.android.inject

class MapViewModel(
    initialState: MapState, private val repo: UserRepository
) : BaseViewModel<MapState>(initialState) {

    companion object : MavericksViewModelFactory<MapViewModel, MapState> {
        override fun create(viewModelContext: ViewModelContext, state: MapState): MapViewModel {
            // The cast gives access to Koin's inject extension, which is defined on
            // ComponentCallbacks.
            val activity = (viewModelContext.activity as ComponentCallbacks)
            val repo: UserRepository by activity.inject()
            return MapViewModel(state,repo)
        }
    }
}
