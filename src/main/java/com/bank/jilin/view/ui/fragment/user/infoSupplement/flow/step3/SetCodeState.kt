package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

/**
 * The SMS code the user typed; sent as the last argument of saveLegalInfo.
 */
class SetCodeState(private val value: String) : (ISStep3State) -> ISStep3State {
    override fun invoke(prevState: ISStep3State): ISStep3State {
        return prevState.copy(code = value)
    }
}
