/*
 * Holds the trade count request status, its stored result and the query date range used by
 * DeductionInfoViewModel.
 */
package com.bank.jilin.view.ui.fragment.main.settlement.deduction

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.MchtTradeCountResponse

data class DeductionInfoState(
        val countDataRequest: Async<MchtTradeCountResponse> = Uninitialized,
        val countData: MchtTradeCountResponse = MchtTradeCountResponse(),
        val countDate: CountDate = CountDate(),
        override val loadingAsync: Async<Any> = Uninitialized
) : BaseState {
    /**
     * Builds the state from a CountDate alone; every other field keeps its default.
     */
    constructor(args: CountDate) : this(countDate = args)
}
