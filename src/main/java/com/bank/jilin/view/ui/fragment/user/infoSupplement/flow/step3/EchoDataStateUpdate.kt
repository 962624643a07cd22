/*
 * Reducer that fills the step-3 state from saved merchant info and both OCR responses. It takes
 * the card number from the front response, the phone from legalPhone, and stores both card sides.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.bank.jilin.model.MchtEnterInfo
import com.bank.jilin.model.OCRIdCardResponse

internal class EchoDataStateUpdate(
        private val info: MchtEnterInfo,
        private val cardFront: OCRIdCardResponse,
        private val cardReverse: OCRIdCardResponse
) : (ISStep3State) -> ISStep3State {
    /**
     * Operate becomes "EDIT" only when legalCerNo is non-empty; an empty legalCerNo keeps the
     * current operate value.
     */
    override fun invoke(state: ISStep3State): ISStep3State = state.copy(
            idCard = cardFront.cardno,
            phone = info.legalPhone,
            operate = if (info.legalCerNo.isNotEmpty()) "EDIT" else state.operate,
            cardFront = cardFront,
            cardReverse = cardReverse
    )
}
