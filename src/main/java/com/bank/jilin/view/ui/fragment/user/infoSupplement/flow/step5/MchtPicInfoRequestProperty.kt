/*
 * Property reference object for ISFlowState.mchtPicInfoRequest. get casts the receiver to
 * ISFlowState, so passing any other type throws ClassCastException.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
import kotlin.jvm.internal.PropertyReference1Impl

internal object MchtPicInfoRequestProperty : PropertyReference1Impl(ISFlowState::class.java, "mchtPicInfoRequest", "getMchtPicInfoRequest()Lcom/airbnb/mvrx/Async;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ISFlowState).mchtPicInfoRequest
    }
}
