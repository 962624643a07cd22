/*
 * A callback that does nothing, for callers that need one.
 */
package com.bank.jilin.view.ui.fragment.sale.entry

/**
 * No-op callback
 */
internal object MchtEntryActivityFragmentShowTimePicker11 : () -> Unit {
  override fun invoke() {
  }
}
