/*
 * Writes the product-list request's Async status and its list of products into
 * CheckInDetailsState.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.checkInDetails

import com.airbnb.mvrx.Async
import com.bank.jilin.model.ProductResponse

internal object ProductAppAndAppletListReducer :
    (CheckInDetailsState, Async<ProductResponse>) -> CheckInDetailsState {
    override fun invoke(
        state: CheckInDetailsState,
        result: Async<ProductResponse>
    ): CheckInDetailsState {
        // productList becomes an empty list when result has no value or its list is null, so it is
        // never null.
        return state.copy(
            productList = result()?.list ?: listOf(),
            productRequest = result
        )
    }
}
