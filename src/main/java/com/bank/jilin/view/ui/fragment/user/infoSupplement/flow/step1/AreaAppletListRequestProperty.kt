/*
 * Property reference object that reads the areaAppletListRequest Async field from an ISFlowState,
 * carrying its getter signature so it can serve where a KProperty1 state selector is expected.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1

import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState

import kotlin.jvm.internal.PropertyReference1Impl

private object AreaAppletListRequestProperty : PropertyReference1Impl(ISFlowState::class.java, "areaAppletListRequest", "getAreaAppletListRequest()Lcom/airbnb/mvrx/Async;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ISFlowState).areaAppletListRequest
    }
}
