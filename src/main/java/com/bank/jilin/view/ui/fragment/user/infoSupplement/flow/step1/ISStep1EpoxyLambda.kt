/*
 * Adds a single divider-line model to an Epoxy controller for the step-one screen.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1

import com.airbnb.epoxy.EpoxyController
import com.bank.jilin.view.models.lineView

/**
 * @功能描述 添加分割线
 */
internal object ISStep1EpoxyLambda : (
    EpoxyController,
    ISStep1State
) -> Unit {

    override fun invoke(simpleController: EpoxyController, state: ISStep1State) {
        // 添加线框布局
        simpleController.lineView {
            // This fixed id stays unique only while the lambda runs at most once per model build.
            id("line")
        }
    }
}
