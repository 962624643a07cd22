/*
 * Records the status of the merchant-info-by-number request. It stores no response data.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.checkInDetails

import com.airbnb.mvrx.Async
import com.bank.jilin.model.MchtInfoResponse

internal object MchtInfoByMchtNoReducer :
    (CheckInDetailsState, Async<MchtInfoResponse>) -> CheckInDetailsState {
    override fun invoke(
        state: CheckInDetailsState,
        result: Async<MchtInfoResponse>
    ): CheckInDetailsState {
        // Sharing loadingAsync with MchtEnterInfoReducer means whichever of the two requests
        // reported last decides that field.
        return state.copy(
            mchtInfoByMchtNo = result,
            loadingAsync = result
        )
    }
}
