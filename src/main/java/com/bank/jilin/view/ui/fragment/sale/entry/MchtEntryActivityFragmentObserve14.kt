/*
 * Selects modelSave, the SavePromoRequest kept in MchtEntryActivityState, so it can be read apart
 * from the rest of the state.
 */
package com.bank.jilin.view.ui.fragment.sale.entry

import com.bank.jilin.repository.request.SavePromoRequest

internal object MchtEntryActivityFragmentObserve14 : Function1<com.bank.jilin.view.ui.fragment.sale.entry.MchtEntryActivityState, SavePromoRequest> {
  override fun invoke(activityState: com.bank.jilin.view.ui.fragment.sale.entry.MchtEntryActivityState): SavePromoRequest {
    return activityState.modelSave
  }
}
