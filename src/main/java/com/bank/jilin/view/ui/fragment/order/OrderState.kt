/*
 * Holds the order screen's selected dates and store together with its loading status for the
 * Mavericks view model.
 */
package com.bank.jilin.view.ui.fragment.order

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState

data class OrderState constructor(val orderDate: OrderDate = OrderDate(), override val loadingAsync: Async<Any> = Uninitialized): BaseState {

    /**
     * Builds the state from passed arguments, copying only start date, end date and store number.
     */
    constructor(args: OrderDate) : this(orderDate = OrderDate(args.startDate, args.endDate, args.storeNo))
}
