/*
 * Builds the step-3 Epoxy list, which holds a single line model.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.airbnb.epoxy.EpoxyController
import com.bank.jilin.view.models.lineViewModel
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState

@Suppress("NAME_SHADOWING")
internal object ISStep3EpoxyController : (EpoxyController, ISStep3State, ISFlowState) -> Unit {
    override fun invoke(
      epoxyController: EpoxyController,
      state: ISStep3State,
      flow: ISFlowState
    ) = epoxyController.lineViewModel {
        // The fixed id keeps the model stable across rebuilds; a second model with this id in one
        // build would clash.
        id("line 1")
    }
}
