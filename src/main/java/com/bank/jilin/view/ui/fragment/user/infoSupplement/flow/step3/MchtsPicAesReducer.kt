/*
 * Records the picture-info request and unwraps it into mchtPicInfo.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.airbnb.mvrx.Async
import com.bank.jilin.model.MchtPicInfoResponse

/****
 *
 *
 * 获取商户图片信息后的对状态的认识
 *
 */
object MchtsPicAesReducer : (ISStep3State, Async<MchtPicInfoResponse>) -> ISStep3State {
    override fun invoke(
        currentState: ISStep3State,
        response: Async<MchtPicInfoResponse>
    ): ISStep3State {
        // response() gives the wrapped value or null, so mchtPicInfo becomes null whenever the
        // Async carries no data.
        return  currentState.copy(
            mchtPicInfoRequest = response,
            mchtPicInfo = response()
        )
    }

}
