/*
 * Lets Epoxy build code add a configured RefundItemModel_ in one call.
 */
package com.bank.jilin.view.ui.fragment.refund.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.refundItem(modelInitializer: RefundItemModelBuilder.() -> Unit) {
    add(RefundItemModel_().apply(modelInitializer))
}
