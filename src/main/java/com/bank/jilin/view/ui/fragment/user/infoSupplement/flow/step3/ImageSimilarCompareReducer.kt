/*
 * Records the similarity comparison Async both as faceCheckedRequest and as loadingAsync, so one
 * value drives the check result and the loading display.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.airbnb.mvrx.Async

/************************
 *
 * 图片相似度比较
 *
 */
object ImageSimilarCompareReducer : (ISStep3State, Async<Any>) -> ISStep3State {
    override fun invoke(
        currentState: ISStep3State,
        response: Async<Any>
    ): ISStep3State {
        return  currentState.copy(
            faceCheckedRequest = response,
            loadingAsync = response
        )
    }
}
