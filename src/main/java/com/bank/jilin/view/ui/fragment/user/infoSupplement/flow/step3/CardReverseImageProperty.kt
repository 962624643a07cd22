/*
 * Reflective property reference to ISStep3State.cardReverseImage, typed String by its getter
 * signature, usable as a KProperty1.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("NAME_SHADOWING")
internal object CardReverseImageProperty : PropertyReference1Impl(
  ISStep3State::class.java,
  "cardReverseImage",
  "getCardReverseImage()Ljava/lang/String;",
  0
) {
  override fun get(receiver: Any?): Any? {
    // The unchecked cast throws ClassCastException for any other receiver.
    val receiver = receiver as ISStep3State
    return receiver.cardReverseImage
  }
}
