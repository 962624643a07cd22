/*
 * Holds the sale screen's immutable state: the coupon-list request model, async states for the
 * promo-count and coupon-list calls, and the loaded coupons; every field has a default, so a fresh
 * state starts empty and Uninitialized.
 */
package com.bank.jilin.view.ui.fragment.sale

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.Coupon
import com.bank.jilin.model.MyCouponResponse
import com.bank.jilin.model.PromoCountResponse
import com.bank.jilin.repository.request.MyCouponListRequest

data class SaleActivityState(
    val model: MyCouponListRequest = MyCouponListRequest(),
    val getPromoCountRequest: Async<PromoCountResponse> = Uninitialized,
    val myCouponListRequest: Async<MyCouponResponse> = Uninitialized,
    val couponList: List<Coupon> = emptyList(),
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState
