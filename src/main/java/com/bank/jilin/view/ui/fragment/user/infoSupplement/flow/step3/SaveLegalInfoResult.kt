/*
 * Reducer for the save-legal-info call that also writes both card images and the ID number into
 * the view model's key-value user info.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.airbnb.mvrx.Async
import com.orhanobut.logger.Logger

class SaveLegalInfoResult(
        private val viewModel: ISStep3ViewModel,
        private val state: ISStep3State
) : (ISStep3State, Async<Any>) -> ISStep3State {
    override fun invoke(prevState: ISStep3State, value: Async<Any>): ISStep3State {

        // The card images come from the state captured at construction, not from prevState.
        viewModel.kv.userInfo.cardFrontBase64 = state.cardFrontImage
        viewModel.kv.userInfo.cardReverseBase64 = state.cardReverseImage
        val msg = "保存身份证号 = ${state.idCard}"
        // Overly long messages are logged as an empty line
        if (msg.length < 5*1000) {
            Logger.d(msg)
        }else {
            Logger.d("")
        }
        viewModel.kv.userInfo.legalCerNo = state.idCard

        // The same Async drives both the save status and the shared loading indicator.
        return prevState.copy(saveRequest = value, loadingAsync = value)
    }

}
