/*
 * Builds or fetches the ISFlowState view model for a navigation graph. invoke creates a Mavericks
 * fragment context whose owner and saved-state registry come from the graph's back stack entry,
 * then asks MavericksViewModelProvider for the view model stored under the concrete class's name.
 * Its function type matches the viewModelProvider that ISFlowStateNavGraphDelegate expects.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import androidx.navigation.NavBackStackEntry

import com.airbnb.mvrx._fragmentArgsProvider

/**
 * The opt-in is required because _fragmentArgsProvider is an internal Mavericks API.
 */
@OptIn(com.airbnb.mvrx.InternalMavericksApi::class)
private class ISFlowStateViewModelFactory(
    private val viewModelClass: kotlin.reflect.KClass<com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState>>,
    private val navGraphFragment: androidx.fragment.app.Fragment,
    private val inlinedViewModelClass: kotlin.reflect.KClass<out com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState>>
) : (com.airbnb.mvrx.MavericksStateFactory<com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState>, com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState>, androidx.navigation.NavBackStackEntry) -> com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState> {
    /**
     * With backStackEntry as the owner, the instance lives in that entry's store, so fragments in
     * one graph share it. stateFactory is used only when nothing is yet stored under the key.
     * requireActivity throws IllegalStateException if navGraphFragment is detached.
     */
    override fun invoke(
        stateFactory: com.airbnb.mvrx.MavericksStateFactory<com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState>, com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState>,
        backStackEntry: NavBackStackEntry
    ): com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState> =
        com.airbnb.mvrx.MavericksViewModelProvider.get(
            viewModelClass = viewModelClass.java,
            stateClass = com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState::class.java,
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
