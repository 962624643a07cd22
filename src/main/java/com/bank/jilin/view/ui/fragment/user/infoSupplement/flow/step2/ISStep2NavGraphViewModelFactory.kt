/*
 * Creates the step-2 Mavericks view model scoped to a navigation back stack entry rather than to
 * the fragment alone.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass

class ISStep2NavGraphViewModelFactory(
    private val viewModelClass: KClass<ISStep2ViewModel>,
    private val fragment: Fragment,
    private val viewModelClassInlined: KClass<*>
) : (MavericksStateFactory<ISStep2ViewModel, ISStep2State>, NavBackStackEntry) -> ISStep2ViewModel {
    override fun invoke(stateFactory: MavericksStateFactory<ISStep2ViewModel, ISStep2State>, backStackEntry: NavBackStackEntry): ISStep2ViewModel {
        // The cast throws unless the host activity is a ComponentActivity. The context also
        // carries the fragment's arguments and the entry's saved-state registry.
        val viewModelContext = FragmentViewModelContext(fragment.requireActivity() as ComponentActivity, fragment._fragmentArgsProvider(), fragment, backStackEntry, backStackEntry.savedStateRegistry)
        // The view model is keyed by the Java name of viewModelClassInlined. Passing false lets a
        // new instance be created when none exists, and stateFactory builds its initial state.
        return MavericksViewModelProvider.get(viewModelClass.java, ISStep2State::class.java, viewModelContext, viewModelClassInlined.java.name, false, stateFactory)
    }
}
