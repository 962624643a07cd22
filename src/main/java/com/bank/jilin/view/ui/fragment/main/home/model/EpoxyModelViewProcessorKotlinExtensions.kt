/*
 * Lets an Epoxy model-building block add a HomeTopViewModel_ that the given builder lambda
 * configures.
 */
package com.bank.jilin.view.ui.fragment.main.home.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.homeTopView(modelInitializer: HomeTopViewModelBuilder.() -> Unit) {
    add(HomeTopViewModel_().apply(modelInitializer))
}
