/*
 * Reflective read-only reference to ISStep3State.checkCodeRequest, an Async according to its
 * getter signature. get casts the receiver, so other types throw ClassCastException.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import kotlin.jvm.internal.PropertyReference1Impl

private object ISStep3StateCheckCodeRequest : PropertyReference1Impl(
    com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State::class.java,
    "checkCodeRequest",
    "getCheckCodeRequest()Lcom/airbnb/mvrx/Async;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State).checkCodeRequest
}
