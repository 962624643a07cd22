/*
 * Creates the step 6 view model scoped to a navigation back stack entry rather than to the
 * fragment. The nav-graph delegate uses it as its provider function and calls it with a state
 * factory and the chosen entry.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

import com.airbnb.mvrx._fragmentArgsProvider

@OptIn(com.airbnb.mvrx.InternalMavericksApi::class)
class ISStep6FragmentNavGraphViewModel1<VM : com.airbnb.mvrx.MavericksViewModel<ISStep6State>>(
    private val viewModelClass: kotlin.reflect.KClass<VM>,
    private val thisNavGraphViewModel: androidx.fragment.app.Fragment,
    private val viewModelClassInlined: kotlin.reflect.KClass<*>
) : Function2<com.airbnb.mvrx.MavericksStateFactory<VM, ISStep6State>, androidx.navigation.NavBackStackEntry, VM> {
    override fun invoke(
        stateFactory: com.airbnb.mvrx.MavericksStateFactory<VM, ISStep6State>,
        backStackEntry: androidx.navigation.NavBackStackEntry
    ): VM {
        // The back stack entry is passed as owner and saved-state registry, so the view model
        // lives as long as that graph entry. requireActivity throws if the fragment is not
        // attached. The key is the inlined class name, and false means an existing instance is not
        // required.
        return com.airbnb.mvrx.MavericksViewModelProvider.get(
            viewModelClass.java,
            ISStep6State::class.java,
            com.airbnb.mvrx.FragmentViewModelContext(
                thisNavGraphViewModel.requireActivity(),
                thisNavGraphViewModel._fragmentArgsProvider(),
                thisNavGraphViewModel,
                backStackEntry,
                backStackEntry.savedStateRegistry
            ),
            viewModelClassInlined.java.name,
            false,
            stateFactory
        )
    }
}
