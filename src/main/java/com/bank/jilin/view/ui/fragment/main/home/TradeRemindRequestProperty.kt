/*
 * Exposes HomeState's tradeRemindRequest Async value as a reusable property reference object.
 */
package com.bank.jilin.view.ui.fragment.main.home

import kotlin.jvm.internal.PropertyReference1Impl

object TradeRemindRequestProperty : PropertyReference1Impl(
    HomeState::class.java,
    "tradeRemindRequest",
    "getTradeRemindRequest()Lcom/airbnb/mvrx/Async;",
    0
) {
    /**
     * The receiver is cast to HomeState, so any other receiver type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as HomeState).tradeRemindRequest
    }
}
