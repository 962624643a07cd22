// Stand-in for Mavericks navigation (com.airbnb.android:mavericks-navigation, not served): the
// default delegate factory. Plain view models go to the served DefaultViewModelDelegateFactory;
// graph-scoped ones are created when the fragment is created, in the graph's back stack entry,
// and the fragment (when a MavericksView) is invalidated on each state change.
package com.airbnb.mvrx.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.DefaultViewModelDelegateFactory
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.RealMavericksStateFactory
import com.airbnb.mvrx.ViewModelDelegateFactory
import com.airbnb.mvrx.lifecycleAwareLazy
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class DefaultNavigationViewModelDelegateFactory :
    NavigationViewModelDelegateFactory, ViewModelDelegateFactory by DefaultViewModelDelegateFactory() {

    override fun <S : MavericksState, T : Fragment, VM : MavericksViewModel<S>> createLazyNavigationViewModel(
        owner: T,
        viewModelProperty: KProperty<*>,
        viewModelClass: KClass<VM>,
        keyFactory: () -> String,
        stateClass: KClass<S>,
        navGraphId: Int,
        viewModelProvider: (stateFactory: MavericksStateFactory<VM, S>, backStackEntry: NavBackStackEntry) -> VM
    ): Lazy<VM> = lifecycleAwareLazy(owner) {
        val backStackEntry = owner.findNavController().getBackStackEntry(navGraphId)
        viewModelProvider(RealMavericksStateFactory(), backStackEntry).also { viewModel ->
            if (owner is MavericksView) with(owner) { viewModel.onEach { postInvalidate() } }
        }
    }
}
