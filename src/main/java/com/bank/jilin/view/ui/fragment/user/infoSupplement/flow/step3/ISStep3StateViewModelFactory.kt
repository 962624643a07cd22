/*
 * Creates or retrieves the ISStep3State view model for a navigation graph. invoke wraps
 * navGraphFragment's activity and arguments in a Mavericks fragment context, using the graph's
 * back stack entry as owner and saved-state registry. It then asks MavericksViewModelProvider for
 * the view model keyed by the concrete class name. This function type is what
 * ISStep3StateNavGraphDelegate takes as its viewModelProvider.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import androidx.navigation.NavBackStackEntry

import com.airbnb.mvrx._fragmentArgsProvider

/**
 * The opt-in is required because _fragmentArgsProvider is an internal Mavericks API.
 */
@OptIn(com.airbnb.mvrx.InternalMavericksApi::class)
private class ISStep3StateViewModelFactory(
    private val viewModelClass: kotlin.reflect.KClass<com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State>>,
    private val navGraphFragment: androidx.fragment.app.Fragment,
    private val inlinedViewModelClass: kotlin.reflect.KClass<out com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State>>
) : (com.airbnb.mvrx.MavericksStateFactory<com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State>, com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State>, androidx.navigation.NavBackStackEntry) -> com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State> {
    /**
     * Because backStackEntry owns the instance, every fragment in the same graph gets the same
     * view model while the entry stays on the back stack. stateFactory runs only when no instance
     * exists under the key. requireActivity throws IllegalStateException if navGraphFragment is
     * not attached.
     */
    override fun invoke(
        stateFactory: com.airbnb.mvrx.MavericksStateFactory<com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State>, com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State>,
        backStackEntry: NavBackStackEntry
    ): com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State> =
        com.airbnb.mvrx.MavericksViewModelProvider.get(
            viewModelClass = viewModelClass.java,
            stateClass = com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State::class.java,
            viewModelContext = com.airbnb.mvrx.FragmentViewModelContext(
                activity = navGraphFragment.requireActivity(),
                args = navGraphFragment._fragmentArgsProvider(),
                fragment = navGraphFragment,
                owner = backStackEntry,
                savedStateRegistry = backStackEntry.savedStateRegistry
            ),
            key = inlinedViewModelClass.java.name,
            initialStateFactory = stateFactory
        )
}
