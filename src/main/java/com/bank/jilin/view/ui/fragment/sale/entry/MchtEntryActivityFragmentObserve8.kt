/*
 * Picks receiveEndDate out of MchtEntryActivityState, giving callers just that String without the
 * rest of the state.
 */
package com.bank.jilin.view.ui.fragment.sale.entry

internal object MchtEntryActivityFragmentObserve8 : Function1<com.bank.jilin.view.ui.fragment.sale.entry.MchtEntryActivityState, String> {
  override fun invoke(activityState: com.bank.jilin.view.ui.fragment.sale.entry.MchtEntryActivityState): String {
    return activityState.receiveEndDate
  }
}
