/*
 * Property reference object for ISStep3State.cardReverse. Its get casts the receiver to
 * ISStep3State, so any other receiver type throws ClassCastException.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import kotlin.jvm.internal.PropertyReference1Impl

internal object CardReverseProperty : PropertyReference1Impl(
        ISStep3State::class.java, "cardReverse", "getCardReverse()Lcom/bank/jilin/model/OCRIdCardResponse;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ISStep3State).cardReverse
}
