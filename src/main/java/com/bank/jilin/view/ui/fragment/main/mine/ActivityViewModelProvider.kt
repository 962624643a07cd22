/*
 * Builds a MineViewModel scoped to the fragment's host activity, giving Mavericks the fragment's
 * arguments, a string key and the initial-state factory.
 */
package com.bank.jilin.view.ui.fragment.main.mine

import androidx.fragment.app.Fragment

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider

import kotlin.reflect.KClass

private class ActivityViewModelProvider(
    private val viewModelClass: KClass<MineViewModel>,
    private val fragment: Fragment,
    private val keyFactory: () -> String
) : (MavericksStateFactory<MineViewModel, MineState>) -> MineViewModel {
    /**
     * requireActivity throws if the fragment is not attached, so call only after attachment;
     * keyFactory runs again on every call.
     */
    override fun invoke(stateFactory: MavericksStateFactory<MineViewModel, MineState>) =
        MavericksViewModelProvider.get(
            viewModelClass.java,
            MineState::class.java,
            ActivityViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider()),
            keyFactory(),
            initialStateFactory = stateFactory
        )
}
