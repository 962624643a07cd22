/*
 * Creates or fetches a Mavericks view model with ISStep1State for a given navigation back stack
 * entry, in the form of the provider function a nav-graph delegate calls. It builds a
 * FragmentViewModelContext from the fragment's activity, its arguments, the fragment itself, the
 * entry and the entry's saved state registry, then calls MavericksViewModelProvider.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

private class Step1ViewModelFactory<VM : MavericksViewModel<ISStep1State>>(
    private val viewModelClass: KClass<VM>,
    private val fragment: Fragment,
    private val inlinedViewModelClass: KClass<VM>
) : Lambda<VM>(2), Function2<MavericksStateFactory<VM, ISStep1State>, NavBackStackEntry, VM> {
    override fun invoke(stateFactory: MavericksStateFactory<VM, ISStep1State>, backStackEntry: NavBackStackEntry): VM {
        // The instance is keyed by the inlined class name; false allows a new one to be created
        // from stateFactory when none exists under that key.
        return MavericksViewModelProvider.get(
            viewModelClass.java,
            ISStep1State::class.java,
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
