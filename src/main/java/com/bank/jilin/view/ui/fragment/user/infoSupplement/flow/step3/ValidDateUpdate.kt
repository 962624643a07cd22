/*
 * Reducer that turns the reverse side's two validity strings into beginDate and endDate.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.bank.jilin.extension.toDate
import com.bank.jilin.extension.toDate2
import com.bank.jilin.model.OCRIdCardResponse

internal class ValidDateUpdate(private val reverse: OCRIdCardResponse) : (ISStep3State) -> ISStep3State {
    /**
     * Each string is parsed with toDate2 if it contains a hyphen, and with toDate otherwise. The
     * two dates are decided independently, so one may be hyphenated and the other not.
     */
    override fun invoke(state: ISStep3State): ISStep3State = state.copy(
            beginDate = if (reverse.validdate1.contains("-")) reverse.validdate1.toDate2() else reverse.validdate1.toDate(),
            endDate = if (reverse.validdate2.contains("-")) reverse.validdate2.toDate2() else reverse.validdate2.toDate()
    )
}
