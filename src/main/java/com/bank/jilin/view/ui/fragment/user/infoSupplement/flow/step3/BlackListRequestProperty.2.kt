package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reference to ISStep3State.blackListRequest, typed as an Async, for APIs that take a property.
 */
internal object BlackListRequestProperty : PropertyReference1Impl(
        ISStep3State::class.java, "blackListRequest", "getBlackListRequest()Lcom/airbnb/mvrx/Async;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ISStep3State).blackListRequest
}
