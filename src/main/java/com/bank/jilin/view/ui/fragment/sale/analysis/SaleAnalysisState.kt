/*
 * Holds the analysis screen's state: a "yyyy-MM-dd" date range that defaults to searchDay(…, 2)
 * through today, the request status, the latest coupon response, and a loading flag.
 */
package com.bank.jilin.view.ui.fragment.sale.analysis

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.extension.searchDay
import com.bank.jilin.extension.today
import com.bank.jilin.model.MyCouponResponse

data class SaleAnalysisState(
    val beginDate: String = searchDay("yyyy-MM-dd", 2),
    val endDate: String = today("yyyy-MM-dd"),
    val getAnalysisRequest: Async<MyCouponResponse> = Uninitialized,
    val coupon:MyCouponResponse =MyCouponResponse(),
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState
