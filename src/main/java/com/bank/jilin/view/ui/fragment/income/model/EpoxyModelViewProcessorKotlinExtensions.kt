/*
 * Adds an `IncomeItemModel_` to the collector, configured by the builder lambda.
 */
package com.bank.jilin.view.ui.fragment.income.model

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.incomeItem(modelInitializer: IncomeItemModelBuilder.() -> Unit) {
  add(IncomeItemModel_().apply(modelInitializer))
}
