/*
 * Exposes MineState.customerRequest as a function object typed (MineState) -> Async<*>.
 */
package com.bank.jilin.view.ui.fragment.main.mine

import com.airbnb.mvrx.Async

val mineCustomerRequest =
        object :(MineState) -> Async<*> { override fun invoke(receiver: MineState) = receiver.customerRequest }
