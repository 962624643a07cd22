/*
 * Reflective property reference to ISStep3State.beginDate, a Date, usable wherever a KProperty1 is
 * expected.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("NAME_SHADOWING")
internal object BeginDateProperty : PropertyReference1Impl(
  ISStep3State::class.java,
  "beginDate",
  "getBeginDate()Ljava/util/Date;",
  0
) {
  override fun get(receiver: Any?): Any? {
    // A receiver of any other type throws ClassCastException.
    val receiver = receiver as ISStep3State
    return receiver.beginDate
  }
}
