/*
 * Supplies viewModelClassInlined's Java class name, the same key string
 * MchtEntryActivityFragmentSpecialInlinedFragmentViewModelDefault1 passes to
 * MavericksViewModelProvider.
 */
package com.bank.jilin.view.ui.fragment.sale.entry

import kotlin.reflect.KClass

public class MchtEntryActivityFragmentSpecialInlinedFragmentViewModelDefault21(
    private val viewModelClassInlined: KClass<*>
)
  : kotlin.jvm.functions.Function0<kotlin.String> {
  override fun invoke(): kotlin.String = viewModelClassInlined.java.name
}
