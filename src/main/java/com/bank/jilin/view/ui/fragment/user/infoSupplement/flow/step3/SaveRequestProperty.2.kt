package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reference to ISStep3State.saveRequest, typed as an Async, for APIs that take a property.
 */
internal object SaveRequestProperty : PropertyReference1Impl(
        ISStep3State::class.java, "saveRequest", "getSaveRequest()Lcom/airbnb/mvrx/Async;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ISStep3State).saveRequest
}
