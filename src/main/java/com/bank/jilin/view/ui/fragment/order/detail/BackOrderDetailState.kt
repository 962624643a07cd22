/*
 * Holds the refunded order shown by BackOrderDetailFragment and the shared loading status that
 * BaseState requires.
 */
package com.bank.jilin.view.ui.fragment.order.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.OrderData

data class BackOrderDetailState(
    val order: OrderData? = null,
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState{
    /**
     * MvRx calls this constructor with the fragment's OrderData argument, so loading starts as
     * Uninitialized.
     */
    constructor(args: OrderData) : this(args, Uninitialized)
}
