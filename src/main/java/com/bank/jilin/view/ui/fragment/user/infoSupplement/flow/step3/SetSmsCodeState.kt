package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

/**
 * When the last SMS code was sent.
 */
class SetSmsCodeState(private val value: String?) : (ISStep3State) -> ISStep3State {
    override fun invoke(prevState: ISStep3State): ISStep3State {
        return prevState.copy(smsCode = value)
    }
}
