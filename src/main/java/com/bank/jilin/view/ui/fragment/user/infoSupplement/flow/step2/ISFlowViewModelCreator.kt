/*
 * Looks up or creates an ISFlowState view model whose store and saved state belong to a navigation
 * back stack entry. Because the class is a two-argument function type, an instance can be passed
 * wherever ISFlowStateDelegateProvider expects its viewModelProvider.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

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
 * Creates the [ISFlowState] view model scoped to the given navigation back stack entry.
 */
@OptIn(InternalMavericksApi::class)
class ISFlowViewModelCreator<VM : MavericksViewModel<ISFlowState>>(
    private val viewModelClass: KClass<VM>,
    private val fragment: Fragment,
    private val viewModelClassForName: KClass<*>
) : (MavericksStateFactory<VM, ISFlowState>, NavBackStackEntry) -> VM {

    /**
     * The context pairs the fragment's activity and arguments with the back stack entry, used as
     * owner together with its saved state registry, so the view model is tied to that entry.
     * requireActivity throws if the fragment is not attached. The key is the Java class name of
     * viewModelClassForName, and false lets a missing view model be created through stateFactory.
     */
    override fun invoke(
        stateFactory: MavericksStateFactory<VM, ISFlowState>,
        backStackEntry: NavBackStackEntry
    ): VM = MavericksViewModelProvider.get(
        viewModelClass.java, ISFlowState::class.java,
        FragmentViewModelContext(
            fragment.requireActivity(), fragment._fragmentArgsProvider(), fragment, backStackEntry, backStackEntry.savedStateRegistry
        ),
        viewModelClassForName.java.name,
        false,
        stateFactory
    )
}
