/*
 * Each function creates a login header or menu model, applies the caller's setup block to it, and
 * adds it to the collector.
 */
package com.bank.jilin.view.ui.fragment.user.login.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.loginHeaderView(modelInitializer: LoginHeaderViewModelBuilder.() -> Unit) {
  add(LoginHeaderViewModel_().apply(modelInitializer))
}

fun ModelCollector.loginMenuView(modelInitializer: LoginMenuViewModelBuilder.() -> Unit) {
  add(LoginMenuViewModel_().apply(modelInitializer))
}
