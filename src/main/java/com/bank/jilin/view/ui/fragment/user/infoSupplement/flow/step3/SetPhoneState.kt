/*
 * Reducer storing the phone number used both for sending the code and for saving.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

class SetPhoneState(private val value: String) : (ISStep3State) -> ISStep3State {
    override fun invoke(prevState: ISStep3State): ISStep3State {
        return prevState.copy(phone = value)
    }
}
