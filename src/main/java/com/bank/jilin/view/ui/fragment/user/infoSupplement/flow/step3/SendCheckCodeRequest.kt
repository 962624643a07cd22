/*
 * Asks the remote repository to send a validation code to the phone number held in the state.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

class SendCheckCodeRequest(
        private val viewModel: ISStep3ViewModel,
        private val state: ISStep3State
) {

    suspend operator fun invoke() = viewModel.run {
        repo.remote.getLoginValidateCodeByPhone(state.phone, "MICRROREGISTER")
    }
}
