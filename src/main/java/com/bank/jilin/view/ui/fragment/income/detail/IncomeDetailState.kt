/*
 * Holds the income record shown on the detail screen and the loading status that BaseState
 * requires. Its defaults are an empty model and Uninitialized.
 */
package com.bank.jilin.view.ui.fragment.income.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.TxnOfflineDetailModel

data class IncomeDetailState(
    val incomeInfo: TxnOfflineDetailModel = TxnOfflineDetailModel(),
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState {
    // Built by Mavericks from the fragment arguments
    constructor(args: TxnOfflineDetailModel) : this(args, Uninitialized)
}
