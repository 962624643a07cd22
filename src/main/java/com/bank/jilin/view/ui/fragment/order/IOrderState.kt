/*
 * Mavericks state for the order screen, holding the selected order date filter.
 */
package com.bank.jilin.view.ui.fragment.order

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState

data class IOrderState(
    val date: OrderDate = OrderDate(),
    override val loadingAsync: Async<Any> = Uninitialized,
) : BaseState
