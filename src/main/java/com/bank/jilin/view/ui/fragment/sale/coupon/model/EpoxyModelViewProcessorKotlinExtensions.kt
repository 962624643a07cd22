/*
 * Adds a MyCouponItemModel_ to the Epoxy ModelCollector, configured by the given builder lambda.
 */
package com.bank.jilin.view.ui.fragment.sale.coupon.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.myCouponItem(modelInitializer: MyCouponItemModelBuilder.() -> Unit) {
    add(MyCouponItemModel_().apply { modelInitializer() })
}
