/*
 * Reducer storing the ID number that is later sent on save and kept in user info.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

class SetIdCardState(private val value: String) : (ISStep3State) -> ISStep3State {
    override fun invoke(prevState: ISStep3State): ISStep3State {
        return prevState.copy(idCard = value)
    }
}
