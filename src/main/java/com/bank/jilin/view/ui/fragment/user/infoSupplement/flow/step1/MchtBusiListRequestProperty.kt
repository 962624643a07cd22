/*
 * Property reference object that reads the mchtBusiListRequest Async field from an ISFlowState,
 * typed through its getter signature for use as a KProperty1 selector.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1

import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState

import kotlin.jvm.internal.PropertyReference1Impl

private object MchtBusiListRequestProperty : PropertyReference1Impl(ISFlowState::class.java, "mchtBusiListRequest", "getMchtBusiListRequest()Lcom/airbnb/mvrx/Async;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ISFlowState).mchtBusiListRequest
    }
}
