/*
 * Reflective property reference to ISFlowState.mchtInfoRequest, an MvRx Async per its getter; its
 * receiver is the flow state, not ISStep3State.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("NAME_SHADOWING")
internal object MchtInfoRequestProperty : PropertyReference1Impl(
  ISFlowState::class.java,
  "mchtInfoRequest",
  "getMchtInfoRequest()Lcom/airbnb/mvrx/Async;",
  0
) {
  override fun get(receiver: Any?): Any? {
    // Passing an ISStep3State here throws ClassCastException.
    val receiver = receiver as ISFlowState
    return receiver.mchtInfoRequest
  }
}
