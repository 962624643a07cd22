/*
 * Adds one LineViewModel_ to the given controller, ignoring the state, so every build has the same
 * single model.
 */
package com.bank.jilin.view.ui.fragment.sale.entry

import com.airbnb.epoxy.EpoxyController
import com.bank.jilin.view.models.LineViewModel_

internal object MchtEntryActivityFragmentEpoxyController1 : Function2<EpoxyController, com.bank.jilin.view.ui.fragment.sale.entry.MchtEntryActivityState, Unit> {
  override fun invoke(simpleController: EpoxyController,
                      activityState: com.bank.jilin.view.ui.fragment.sale.entry.MchtEntryActivityState) {
    // A fixed id lets Epoxy match it across builds.
    LineViewModel_()
        .id("line")
        .addTo(simpleController)
  }
}
