/*
 * Holds the income screen's state: search arguments, the summary request, accumulated transaction
 * rows, paging fields, channel and date filters, and the Paging load state.
 */
package com.bank.jilin.view.ui.fragment.income

import androidx.paging.CombinedLoadStates
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.MyBillCountResponse
import com.bank.jilin.model.TxnOfflineDetailModel
import com.bank.jilin.view.ui.fragment.main.settlement.SearchDataArgs

/**
 * Every field has a default, so a new state comes from copy with changed fields.
 */
data class IncomeState(
    val searchData: SearchDataArgs = SearchDataArgs(),
    val defaultPage: Boolean = false,//时间范围
    val listRequest: Async<MyBillCountResponse> = Uninitialized,//交易流水数据
    val list: List<TxnOfflineDetailModel> = listOf(),//交易流水明细

    val page: Int = 0,//页码
    val loadMore: Boolean = true,//加载更多
    val dateFilter: Int = 0,//时间筛选
    val channelNo: String = "",//交易渠道
    val loadState: CombinedLoadStates? = null, // 加载状态
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState {
    // 由页面参数创建初始状态
    constructor(args: SearchDataArgs) : this(searchData = args)
}
