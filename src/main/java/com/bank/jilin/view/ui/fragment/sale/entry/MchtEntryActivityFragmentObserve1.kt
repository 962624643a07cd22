/*
 * Selects the marketSavePromoBatchRequest Async from MchtEntryActivityState, letting a caller
 * follow that request's loading, success or failure states.
 */
package com.bank.jilin.view.ui.fragment.sale.entry

import com.airbnb.mvrx.Async

internal object MchtEntryActivityFragmentObserve1 : Function1<com.bank.jilin.view.ui.fragment.sale.entry.MchtEntryActivityState, Async<*>> {
  override fun invoke(activityState: com.bank.jilin.view.ui.fragment.sale.entry.MchtEntryActivityState): Async<*> {
    return activityState.marketSavePromoBatchRequest
  }
}
