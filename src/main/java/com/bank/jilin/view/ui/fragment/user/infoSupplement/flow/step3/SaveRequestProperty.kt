/*
 * Reflective property reference to ISStep3State.saveRequest, an MvRx Async per its getter
 * signature, usable as a KProperty1.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("NAME_SHADOWING")
internal object SaveRequestProperty : PropertyReference1Impl(
  ISStep3State::class.java,
  "saveRequest",
  "getSaveRequest()Lcom/airbnb/mvrx/Async;",
  0
) {
  override fun get(receiver: Any?): Any? {
    // Wrong receiver types throw ClassCastException.
    val receiver = receiver as ISStep3State
    return receiver.saveRequest
  }
}
