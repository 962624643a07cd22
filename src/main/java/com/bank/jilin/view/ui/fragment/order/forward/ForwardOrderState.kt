/*
 * Holds the filters, paging load state, trade reminder request and loaded orders for the forward
 * order list; the defaults are empty strings, an empty list and Uninitialized.
 */
package com.bank.jilin.view.ui.fragment.order.forward

import androidx.paging.CombinedLoadStates
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.HomeTradeRemindResponse
import com.bank.jilin.model.OrderData

data class ForwardOrderState(
    val startDate: String = "",
    val endDate: String = "",
    val storeNo: String = "",
    val queryType: String = "",
    val loadState: CombinedLoadStates? = null,
    val tradeRemindRequest: Async<HomeTradeRemindResponse> = Uninitialized,
    val orders: List<OrderData> = emptyList(),
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState
