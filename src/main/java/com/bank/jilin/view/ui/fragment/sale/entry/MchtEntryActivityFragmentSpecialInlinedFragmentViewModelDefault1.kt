/*
 * Fetches, or creates when missing, the MchtEntryActivityState view model of type VM scoped to the
 * fragment, using the supplied state factory.
 */
package com.bank.jilin.view.ui.fragment.sale.entry

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass

public class MchtEntryActivityFragmentSpecialInlinedFragmentViewModelDefault1<VM : MavericksViewModel<com.bank.jilin.view.ui.fragment.sale.entry.MchtEntryActivityState>>(
    private val viewModelClass: KClass<VM>,
    private val fragment: Fragment,
    private val viewModelClassInlined: KClass<*>
)
  : kotlin.jvm.functions.Function1<MavericksStateFactory<VM, com.bank.jilin.view.ui.fragment.sale.entry.MchtEntryActivityState>, VM> {
  /**
   * The context pairs the fragment's activity and arguments with the fragment; requireActivity
   * throws if it is detached, and the key is viewModelClassInlined's name, matching
   * MchtEntryActivityFragmentSpecialInlinedFragmentViewModelDefault21.
   */
  override fun invoke(it: MavericksStateFactory<VM, com.bank.jilin.view.ui.fragment.sale.entry.MchtEntryActivityState>): VM = MavericksViewModelProvider.get(viewModelClass.java, com.bank.jilin.view.ui.fragment.sale.entry.MchtEntryActivityState::class.java, FragmentViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider(), fragment), viewModelClassInlined.java.name, false, it)
}
