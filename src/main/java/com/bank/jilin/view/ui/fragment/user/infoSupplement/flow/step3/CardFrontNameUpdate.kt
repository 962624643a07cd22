/*
 * Reducer that copies the card number and name read by OCR from the card's front side into
 * ISStep3State.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.bank.jilin.model.OCRIdCardResponse

internal class CardFrontNameUpdate(private val front: OCRIdCardResponse) : (ISStep3State) -> ISStep3State {
    override fun invoke(state: ISStep3State): ISStep3State = state.copy(idCard = front.cardno, name = front.name)
}
