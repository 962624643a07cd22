/*
 * Reducer storing the chosen end date; saving throws while it is still null.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import java.util.Date

class SetEndDateState(private val value: Date) : (ISStep3State) -> ISStep3State {
    override fun invoke(prevState: ISStep3State): ISStep3State {
        return prevState.copy(endDate = value)
    }
}
