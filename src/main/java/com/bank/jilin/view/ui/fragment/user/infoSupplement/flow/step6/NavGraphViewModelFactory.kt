/*
 * Gets or creates the ISFlowState view model for a navigation graph back stack entry, called as a
 * function with the state factory and that entry. The context it builds uses the entry as owner
 * and saved-state registry, so the view model is tied to the graph's entry rather than to one
 * fragment.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState

import kotlin.reflect.KClass

/**
 * Creates the [ISFlowState] view model scoped to the navigation graph's back stack entry.
 */
@OptIn(InternalMavericksApi::class)
class NavGraphViewModelFactory<VM : MavericksViewModel<ISFlowState>>(
    private val viewModelClass: KClass<VM>,
    private val fragment: Fragment,
    private val viewModelKeyClass: KClass<*>
) : (MavericksStateFactory<VM, ISFlowState>, NavBackStackEntry) -> VM {

    /**
     * fragment.requireActivity() throws IllegalStateException if the fragment is not attached, so
     * this must run while it is attached.
     */
    override fun invoke(stateFactory: MavericksStateFactory<VM, ISFlowState>, backStackEntry: NavBackStackEntry): VM {
        // The key is viewModelKeyClass's name, which matches NavGraphViewModelNameProvider, and
        // forExistingViewModel = false lets a new view model be built from stateFactory.
        return MavericksViewModelProvider.get(
            viewModelClass = viewModelClass.java,
            stateClass = ISFlowState::class.java,
            viewModelContext = FragmentViewModelContext(
                activity = fragment.requireActivity(),
                args = fragment._fragmentArgsProvider(),
                fragment = fragment,
                owner = backStackEntry,
                savedStateRegistry = backStackEntry.savedStateRegistry
            ),
            key = viewModelKeyClass.java.name,
            forExistingViewModel = false,
            initialStateFactory = stateFactory
        )
    }
}
