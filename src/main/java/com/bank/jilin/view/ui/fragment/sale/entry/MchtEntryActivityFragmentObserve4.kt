/*
 * Selects dictionaryList from MchtEntryActivityState, giving callers the state's list of
 * Dictionary entries without the rest of the state.
 */
package com.bank.jilin.view.ui.fragment.sale.entry

import com.bank.jilin.model.Dictionary

internal object MchtEntryActivityFragmentObserve4 : Function1<com.bank.jilin.view.ui.fragment.sale.entry.MchtEntryActivityState, List<Dictionary>> {
  override fun invoke(activityState: com.bank.jilin.view.ui.fragment.sale.entry.MchtEntryActivityState): List<Dictionary> {
    return activityState.dictionaryList
  }
}
