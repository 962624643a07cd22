/*
 * Reflective property reference to LoginState.fingerprintLoginBeforeRequest, an Async value, read
 * by casting the receiver to LoginState.
 */
package com.bank.jilin.view.ui.fragment.user.login

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * LoginState.fingerprintLoginBeforeRequest 的属性引用
 */
internal object FingerprintLoginBeforeRequestProperty : PropertyReference1Impl(
	LoginState::class.java,
	"fingerprintLoginBeforeRequest",
	"getFingerprintLoginBeforeRequest()Lcom/airbnb/mvrx/Async;",
	0
) {
	/**
	 * A receiver that is not a LoginState throws ClassCastException.
	 */
	override fun get(receiver: Any?): Any? = (receiver as LoginState).fingerprintLoginBeforeRequest
}
