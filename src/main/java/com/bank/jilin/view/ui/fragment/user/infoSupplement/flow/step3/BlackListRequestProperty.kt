/*
 * Reflective property reference to ISStep3State.blackListRequest, whose getter signature types it
 * as an MvRx Async, usable as a KProperty1.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("NAME_SHADOWING")
internal object BlackListRequestProperty : PropertyReference1Impl(
  ISStep3State::class.java,
  "blackListRequest",
  "getBlackListRequest()Lcom/airbnb/mvrx/Async;",
  0
) {
  override fun get(receiver: Any?): Any? {
    // Wrong receiver types throw ClassCastException.
    val receiver = receiver as ISStep3State
    return receiver.blackListRequest
  }
}
