/*
 * Submits the step-3 identity details, card image tokens and merchant number to the remote
 * repository through the view model.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

class SaveLegalInfoRequest(
        private val viewModel: ISStep3ViewModel,
        private val state: ISStep3State
) {

    suspend operator fun invoke() = viewModel.run {
        // Throws unless both card images have a first file and both dates are set.
        repo.remote.saveLegalInfo(
                state.cardFront!!.files[0].token,
                state.cardReverse!!.files[0].token,
                state.name,
                state.phone,
                state.idCard,
                state.beginDate!!,
                state.endDate!!,
                user.merchantNo,
                state.operate,
                state.code
        )
    }
}
