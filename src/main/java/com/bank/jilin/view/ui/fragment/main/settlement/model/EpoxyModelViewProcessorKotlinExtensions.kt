/*
 * Builder-style helpers for an Epoxy model block, one for header rows and one for item rows. Each
 * helper makes a new model, applies the caller's initializer to it and then adds it to the
 * collector.
 */
package com.bank.jilin.view.ui.fragment.main.settlement.model

import com.airbnb.epoxy.ModelCollector

//generated
fun ModelCollector.incomeListHeader(modelInitializer: IncomeListHeaderModelBuilder.() -> Unit) {
    add(IncomeListHeaderModel_().apply(modelInitializer))
}
//generated
fun ModelCollector.incomeListItem(modelInitializer: IncomeListItemModelBuilder.() -> Unit) {
    add(IncomeListItemModel_().apply(modelInitializer))
}
