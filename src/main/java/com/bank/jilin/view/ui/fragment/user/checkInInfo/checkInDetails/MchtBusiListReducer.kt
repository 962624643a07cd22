/*
 * Writes the business-type request's Async status and its list of business types into
 * CheckInDetailsState.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.checkInDetails

import com.airbnb.mvrx.Async
import com.bank.jilin.model.BusiResponse

internal object MchtBusiListReducer :
    (CheckInDetailsState, Async<BusiResponse>) -> CheckInDetailsState {
    override fun invoke(
        state: CheckInDetailsState,
        result: Async<BusiResponse>
    ): CheckInDetailsState {
        // busiList becomes an empty list whenever the result has no value or its list is null.
        return state.copy(
            busiList = result()?.list ?: listOf(),
            mchtBusiListRequest = result
        )
    }
}
