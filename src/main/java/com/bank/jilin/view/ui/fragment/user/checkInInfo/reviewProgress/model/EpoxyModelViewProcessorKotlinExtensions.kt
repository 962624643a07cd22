/*
 * Epoxy DSL helpers that each build a new generated model, run the caller's builder block on it,
 * then add it to the collector.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.reviewProgress.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.reviewDetailView(modelInitializer: ReviewDetailViewModelBuilder.() -> Unit) {
  add(ReviewDetailViewModel_().apply { modelInitializer() })
}

fun ModelCollector.reviewItem(modelInitializer: ReviewItemModelBuilder.() -> Unit) {
  add(ReviewItemModel_().apply { modelInitializer() })
}
