/*
 * Reflective, read-only property reference to ISFlowState.mchtInfoRequest. It lets code select
 * that Async field from a state by casting the receiver.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
import kotlin.jvm.internal.PropertyReference1Impl

internal object MchtInfoRequestProperty : PropertyReference1Impl(ISFlowState::class.java, "mchtInfoRequest", "getMchtInfoRequest()Lcom/airbnb/mvrx/Async;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ISFlowState).mchtInfoRequest
    }
}
