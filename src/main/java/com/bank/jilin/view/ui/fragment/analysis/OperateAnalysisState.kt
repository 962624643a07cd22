/*
 * Holds the operating analysis screen state: the query period, tab and store filter, and for each
 * of three requests its Async status alongside the data it returned.
 */
package com.bank.jilin.view.ui.fragment.analysis

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.extension.today
import com.bank.jilin.model.MchtTradeInfoResponse
import com.bank.jilin.model.StoreResponse
import com.bank.jilin.model.StoreTradeInfo
import com.bank.jilin.model.StoreTradeResponse
import com.bank.jilin.model.StoreUserInfo

/**
 * Both dates start at today, and query type and tab both start at "day"; result fields start as
 * empty values rather than null.
 */
data class OperateAnalysisState(
    val queryType: String = "day",
    val beginDate: String = today(),
    val endDate: String = today(),
    val storeNo: String = "",
    val tab: String = "day",

    val transInfoRequest: Async<MchtTradeInfoResponse> = Uninitialized,
    val transInfo: MchtTradeInfoResponse = MchtTradeInfoResponse(),

    val storeListRequest: Async<StoreResponse> = Uninitialized,
    val storeList: List<StoreUserInfo> = emptyList(),

    val storeTradeRequest: Async<StoreTradeResponse> = Uninitialized,
    val storeTradeList: List<StoreTradeInfo> = emptyList(),

    override val loadingAsync: Async<Any> = Uninitialized
): BaseState
