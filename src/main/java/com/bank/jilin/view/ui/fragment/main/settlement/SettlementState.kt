/*
 * Screen state for settlement: the selected date filter and range, the trade-count request and a
 * separate result value, a radio-init flag and the loading state required by BaseState.
 */
package com.bank.jilin.view.ui.fragment.main.settlement

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.MchtTradeCountResponse
import com.bank.jilin.view.models.FilterData

/**
 * The four filter labels follow the same order as dateFilter codes 0 to 3, so an index into
 * filters equals the code.
 */
data class SettlementState(
    val dateFilter: Int = 0,//时间过滤条件
    val startDate: String = "",
    val endDate: String = "",
    val filters: List<FilterData> = listOf(FilterData("昨日"), FilterData("近一周"), FilterData("近一月"), FilterData("自定义")),//时间过滤器数组
    val recordType: Int = 0,
    val countDataRequest: Async<MchtTradeCountResponse> = Uninitialized,
    val countData: MchtTradeCountResponse = MchtTradeCountResponse(),
    val initRadio: Boolean = false, // 是否初始化单选控件
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState
