/*
 * Reducer that resets the face-check request status to Uninitialized, clearing any earlier result.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.airbnb.mvrx.Uninitialized

object SetFaceCheckedRequestState : (ISStep3State) -> ISStep3State {
    override fun invoke(prevState: ISStep3State): ISStep3State {
        return prevState.copy(faceCheckedRequest = Uninitialized)
    }
}
