/*
 * Writes the address-list request's Async status and its region list into CheckInDetailsState.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.checkInDetails

import com.airbnb.mvrx.Async
import com.bank.jilin.model.AddressResponse

internal object AreaAppletListReducer :
    (CheckInDetailsState, Async<AddressResponse>) -> CheckInDetailsState {
    override fun invoke(
        state: CheckInDetailsState,
        result: Async<AddressResponse>
    ): CheckInDetailsState {
        // When result() has no value, or its list is null, regions falls back to an empty list.
        return state.copy(
            regions = result()?.list ?: listOf(),
            areaAppletListRequest = result
        )
    }
}
