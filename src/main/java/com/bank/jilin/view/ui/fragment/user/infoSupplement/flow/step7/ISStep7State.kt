/*
 * Holds the immutable MvRx screen state for this step: a product number, the product and rate
 * request results with their lists, a save request result and the loading status required by
 * BaseState.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step7

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.ProductBizInfo
import com.bank.jilin.model.ProductBizResponse
import com.bank.jilin.model.ProductInfo
import com.bank.jilin.model.ProductResponse

/**
 * Every Async starts Uninitialized and every list starts empty, so a default state holds no
 * results.
 */
data class ISStep7State(
    val productNo: String = "",
    val productRequest: Async<ProductResponse> = Uninitialized,
    val productList: List<ProductInfo> = emptyList(),
    val ratesRequest: Async<ProductBizResponse> = Uninitialized,
    val ratesList: List<ProductBizInfo> = emptyList(),
    val saveRequest: Async<Any> = Uninitialized,
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState
