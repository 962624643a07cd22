/*
 * Holds the refund record and the loading status; by default it has an empty record and no load
 * started.
 */
package com.bank.jilin.view.ui.fragment.refund.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.TxnOfflineDetailModel

data class RefundDetailState(
    val refundInfo: TxnOfflineDetailModel = TxnOfflineDetailModel(),
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState {
    /**
     * Builds the state from a single record, such as a fragment argument.
     */
    constructor(args: TxnOfflineDetailModel) : this(refundInfo = args)
}
