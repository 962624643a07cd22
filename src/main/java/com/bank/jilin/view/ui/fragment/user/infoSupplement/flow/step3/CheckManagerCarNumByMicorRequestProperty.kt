/*
 * Reflective property reference to ISStep3State.checkManagerCarNumByMicorRequest, an MvRx Async
 * per its getter signature, usable as a KProperty1 on the step-3 state.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("NAME_SHADOWING")
internal object CheckManagerCarNumByMicorRequestProperty : PropertyReference1Impl(
  ISStep3State::class.java,
  "checkManagerCarNumByMicorRequest",
  "getCheckManagerCarNumByMicorRequest()Lcom/airbnb/mvrx/Async;",
  0
) {
  override fun get(receiver: Any?): Any? {
    // Throws ClassCastException for a receiver that is not an ISStep3State.
    val receiver = receiver as ISStep3State
    return receiver.checkManagerCarNumByMicorRequest
  }
}
