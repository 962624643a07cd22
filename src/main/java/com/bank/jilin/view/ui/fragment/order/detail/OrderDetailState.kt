/*
 * State for the order detail screen: one optional order plus a loading status.
 */
package com.bank.jilin.view.ui.fragment.order.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.OrderData

data class OrderDetailState(
    val order: OrderData? = null,
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState {
    /**
     * Builds the state directly from an OrderData argument, with loading not yet started.
     */
    constructor(args: OrderData) : this(args, Uninitialized)
}
