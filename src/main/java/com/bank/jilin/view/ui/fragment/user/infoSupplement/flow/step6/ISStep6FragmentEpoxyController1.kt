/*
 * Builds the Epoxy models for step 6. It adds exactly one line model with a fixed id and never
 * reads the state.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

internal object ISStep6FragmentEpoxyController1 :
    Function2<com.airbnb.epoxy.EpoxyController, ISStep6State, kotlin.Unit> {
    override fun invoke(controller: com.airbnb.epoxy.EpoxyController, state: ISStep6State) {
        controller.add(com.bank.jilin.view.models.LineViewModel_().id("line 1"))
    }
}
