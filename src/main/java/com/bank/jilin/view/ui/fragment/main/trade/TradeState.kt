/*
 * Holds the immutable state of a trade screen: four preset date filter labels, Async request
 * statuses alongside their loaded results for transaction data, trade reminders, stores and store
 * trades, plus paging and store selection fields. As a data class, updates produce copies rather
 * than mutating fields, and loadingAsync fulfils BaseState.
 */
package com.bank.jilin.view.ui.fragment.main.trade

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.HomeTradeRemindResponse
import com.bank.jilin.model.HomeTransDataResponse
import com.bank.jilin.model.OrderData
import com.bank.jilin.model.StoreResponse
import com.bank.jilin.model.StoreTradeInfo
import com.bank.jilin.model.StoreTradeResponse
import com.bank.jilin.model.StoreUserInfo
import com.bank.jilin.view.models.FilterData

/**
 * Every field has a default, so TradeState() starts with Uninitialized requests, empty lists and
 * strings, page 0, dateFilter 0 and loadMore true.
 */
data class TradeState(
    val filters: List<FilterData> = listOf(
        FilterData("今日"),
        FilterData("昨日"),
        FilterData("近一周"),
        FilterData("近一月")
    ),
    val transDataRequest: Async<HomeTransDataResponse> = Uninitialized,
    val transData: HomeTransDataResponse = HomeTransDataResponse(),
    val tradeRemindRequest: Async<HomeTradeRemindResponse> = Uninitialized,
    val orders: List<OrderData> = emptyList(),
    val dateFilter: Int = 0,
    val startDate: String = "",
    val endDate: String = "",
    val page: Int = 0,
    val loadMore: Boolean = true,
    val dateText: String = "",
    val storeListRequest: Async<StoreResponse> = Uninitialized,
    val storeList: List<StoreUserInfo> = emptyList(),
    val storeNo: String = "",
    val initRadio: Boolean = false,
    val storeTradeRequest: Async<StoreTradeResponse> = Uninitialized,
    val storeTradeList: List<StoreTradeInfo> = emptyList(),
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState
