package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

/**
 * Writes operate, not code; code is set by SetSmsCodeState.
 */
class SetCodeState(private val value: String) : (ISStep3State) -> ISStep3State {
    override fun invoke(prevState: ISStep3State): ISStep3State {
        return prevState.copy(operate = value)
    }
}
