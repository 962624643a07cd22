/*
 * Reducer storing the name that the save request sends to the remote repository.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

class SetNameState(private val value: String) : (ISStep3State) -> ISStep3State {
    override fun invoke(prevState: ISStep3State): ISStep3State {
        return prevState.copy(name = value)
    }
}
