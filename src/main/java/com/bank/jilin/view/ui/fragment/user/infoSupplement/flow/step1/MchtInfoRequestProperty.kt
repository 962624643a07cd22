package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1

import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Typed accessor for ISFlowState.mchtInfoRequest; the cast throws if given any other state type.
 */
private object MchtInfoRequestProperty : PropertyReference1Impl(ISFlowState::class.java, "mchtInfoRequest", "getMchtInfoRequest()Lcom/airbnb/mvrx/Async;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ISFlowState).mchtInfoRequest
    }
}
