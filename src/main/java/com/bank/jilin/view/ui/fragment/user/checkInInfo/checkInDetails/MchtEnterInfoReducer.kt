/*
 * Writes the merchant entry-info request into CheckInDetailsState. It stores the request status,
 * the shared loading status and the response itself.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.checkInDetails

import com.airbnb.mvrx.Async
import com.bank.jilin.model.MchtInfoResponse

internal object MchtEnterInfoReducer :
    (CheckInDetailsState, Async<MchtInfoResponse>) -> CheckInDetailsState {
    override fun invoke(
        state: CheckInDetailsState,
        result: Async<MchtInfoResponse>
    ): CheckInDetailsState {
        // mchtInfo is null until result carries a value. loadingAsync holds the same Async as
        // mchtInfoRequest.
        return state.copy(
            mchtInfoRequest = result,
            loadingAsync = result,
            mchtInfo = result()
        )
    }
}
