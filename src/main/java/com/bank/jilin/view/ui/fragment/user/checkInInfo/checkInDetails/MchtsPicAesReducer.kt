/*
 * Writes the merchant-picture request's status and its response into CheckInDetailsState.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.checkInDetails

import com.airbnb.mvrx.Async
import com.bank.jilin.model.MchtPicInfoResponse

internal object MchtsPicAesReducer :
    (CheckInDetailsState, Async<MchtPicInfoResponse>) -> CheckInDetailsState {
    override fun invoke(
        state: CheckInDetailsState,
        result: Async<MchtPicInfoResponse>
    ): CheckInDetailsState {
        // mchtPicInfo stays null until result carries a value. Unlike the list reducers, it has no
        // fallback.
        return state.copy(
            mchtPicInfoRequest = result,
            mchtPicInfo = result()
        )
    }
}
