/*
 * Holds the screen state for the refund list: search conditions, the count request's async result,
 * loaded rows, the paging position and flag, the channel, and the latest paging load states.
 */
package com.bank.jilin.view.ui.fragment.refund

import androidx.paging.CombinedLoadStates
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.MyBillCountResponse
import com.bank.jilin.model.TxnOfflineDetailModel
import com.bank.jilin.view.ui.fragment.main.settlement.SearchDataArgs

data class RefundState(
    val searchData: SearchDataArgs = SearchDataArgs(),//搜索条件
    val defaultPage:Boolean=false,
    val listRequest: Async<MyBillCountResponse> = Uninitialized,
    val list: List<TxnOfflineDetailModel> = emptyList(),
    val page: Int = 0,
    val loadMore: Boolean = true,
    val channelNo: String = "",
    val loadState: CombinedLoadStates? = null,
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState {
    /**
     * Builds a state from the given search conditions, with every other field left at its default.
     */
    constructor(args: SearchDataArgs) : this(searchData = args)
}
