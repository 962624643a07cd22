/*
 * Creates or fetches a Mavericks view model whose state is ISFlowState, scoped to a navigation
 * back stack entry. Called with a state factory and the entry, it wraps the fragment's activity,
 * its arguments, the fragment itself and the entry's saved state registry in a
 * FragmentViewModelContext. It then asks MavericksViewModelProvider for the instance.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

private class FlowViewModelFactory<VM : MavericksViewModel<ISFlowState>>(
    private val viewModelClass: KClass<VM>,
    private val fragment: Fragment,
    private val inlinedViewModelClass: KClass<VM>
) : Lambda<VM>(2), Function2<MavericksStateFactory<VM, ISFlowState>, NavBackStackEntry, VM> {
    override fun invoke(stateFactory: MavericksStateFactory<VM, ISFlowState>, backStackEntry: NavBackStackEntry): VM {
        // The inlined class name is the lookup key, and false lets a new instance be built from
        // stateFactory when none is stored under that key; requireActivity throws if the fragment
        // is not attached.
        return MavericksViewModelProvider.get(
            viewModelClass.java,
            ISFlowState::class.java,
            FragmentViewModelContext(
                fragment.requireActivity(),
                fragment._fragmentArgsProvider(),
                fragment,
                backStackEntry,
                backStackEntry.savedStateRegistry
            ),
            inlinedViewModelClass.java.name,
            false,
            stateFactory
        )
    }
}
