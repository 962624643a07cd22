/*
 * Applies the caller's settings to a new RegisterHeaderModel_ and adds it to this collector.
 */
package com.bank.jilin.view.ui.fragment.user.register.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.registerHeader(modelInitializer: RegisterHeaderModelBuilder.() -> Unit) {
    add(RegisterHeaderModel_().apply(modelInitializer))
}
