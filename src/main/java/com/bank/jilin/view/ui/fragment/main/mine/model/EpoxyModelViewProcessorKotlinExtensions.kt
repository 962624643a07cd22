/*
 * Each function creates a new model, applies the caller's builder block to it, and adds it to the
 * collector.
 */
package com.bank.jilin.view.ui.fragment.main.mine.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.mineItemView(modelInitializer: MineItemViewModelBuilder.() -> Unit) {
    add(MineItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.mineTopView(modelInitializer: MineTopViewModelBuilder.() -> Unit) {
    add(MineTopViewModel_().apply(modelInitializer))
}
