/*
 * Immutable screen state for the backward order list, replaced only through copies made by the
 * view model's setters.
 */
package com.bank.jilin.view.ui.fragment.order.backward

import androidx.paging.CombinedLoadStates
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.HomeTradeRemindResponse
import com.bank.jilin.model.OrderData

/**
 * Before anything is set, filters are empty strings and both async results are Uninitialized.
 */
data class BackwardOrderState(
    val startDate: String = "",
    val endDate: String = "",
    val storeNo: String = "",
    val queryType: String = "",

    val loadState: CombinedLoadStates? = null,

    val tradeRemindRequest: Async<HomeTradeRemindResponse> = Uninitialized,
    val orders: List<OrderData> = emptyList(),
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState
