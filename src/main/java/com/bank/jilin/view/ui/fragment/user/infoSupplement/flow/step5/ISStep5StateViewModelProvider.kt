/*
 * Counterpart of the ISFlowState provider, for ISStep5State. It builds the step's view model
 * through Mavericks, with the given back stack entry as lifecycle owner and saved state source,
 * matching the callback type that ISStep5NavGraphDelegateProvider expects.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass

// Builds the ISStep5State view model scoped to the nav graph back stack entry.
class ISStep5StateViewModelProvider<VM : MavericksViewModel<ISStep5State>>(private val viewModelClass: KClass<VM>, private val fragment: Fragment, private val viewModelClassInlined: KClass<*>) {
    operator fun invoke(stateFactory: MavericksStateFactory<VM, ISStep5State>, backStackEntry: NavBackStackEntry): VM {
        // The view model is keyed by the Java name of viewModelClassInlined and is seeded from
        // stateFactory only when no instance exists yet for that key.
        return MavericksViewModelProvider.get(
            viewModelClass = viewModelClass.java,
            stateClass = ISStep5State::class.java,
            viewModelContext = FragmentViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider(), fragment, backStackEntry, backStackEntry.savedStateRegistry),
            key = (viewModelClassInlined.java).name,
            initialStateFactory = stateFactory
        )
    }
}
