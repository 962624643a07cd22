/*
 * Creates the ISFlowState view model for a fragment through Mavericks. The view model is owned by
 * a navigation back stack entry rather than by the fragment. An instance of this class fits the
 * provider callback that a nav-graph delegate calls with the entry it has resolved.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
import kotlin.reflect.KClass

// Builds the shared ISFlowState view model scoped to the nav graph back stack entry.
class ISFlowViewModelProvider<VM : MavericksViewModel<ISFlowState>>(private val viewModelClass: KClass<VM>, private val fragment: Fragment, private val viewModelClassInlined: KClass<*>) {
    /**
     * Call this only while the fragment is attached, because requireActivity throws otherwise. The
     * entry supplies both the lifecycle owner and the saved state registry.
     */
    operator fun invoke(stateFactory: MavericksStateFactory<VM, ISFlowState>, backStackEntry: NavBackStackEntry): VM {
        return MavericksViewModelProvider.get(
            viewModelClass = viewModelClass.java,
            stateClass = ISFlowState::class.java,
            viewModelContext = FragmentViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider(), fragment, backStackEntry, backStackEntry.savedStateRegistry),
            key = (viewModelClassInlined.java).name,
            initialStateFactory = stateFactory
        )
    }
}
