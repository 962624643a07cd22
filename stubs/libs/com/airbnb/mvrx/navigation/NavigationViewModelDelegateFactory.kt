// Stand-in for Mavericks navigation (com.airbnb.android:mavericks-navigation, not served): the
// delegate factory that creates view models scoped to a navigation graph, as the project's
// delegate providers call it.
package com.airbnb.mvrx.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.ViewModelDelegateFactory
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

interface NavigationViewModelDelegateFactory : ViewModelDelegateFactory {
    /**
     * A lazy view model that viewModelProvider creates, or finds, in the back stack entry of the
     * graph (or destination) navGraphId, so every fragment of that graph gets the same instance.
     */
    fun <S : MavericksState, T : Fragment, VM : MavericksViewModel<S>> createLazyNavigationViewModel(
        owner: T,
        viewModelProperty: KProperty<*>,
        viewModelClass: KClass<VM>,
        keyFactory: () -> String,
        stateClass: KClass<S>,
        @IdRes navGraphId: Int,
        viewModelProvider: (stateFactory: MavericksStateFactory<VM, S>, backStackEntry: NavBackStackEntry) -> VM
    ): Lazy<VM>
}
