/*
 * Reflective read-only reference to ISFlowState.mchtPicInfoRequest, whose getter returns an Async.
 * get casts its receiver, so any other receiver type throws ClassCastException.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import kotlin.jvm.internal.PropertyReference1Impl

private object ISFlowStateMchtPicInfoRequest : PropertyReference1Impl(
    com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState::class.java,
    "mchtPicInfoRequest",
    "getMchtPicInfoRequest()Lcom/airbnb/mvrx/Async;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState).mchtPicInfoRequest
}
