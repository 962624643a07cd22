/*
 * Reflective property reference to LoginState.loginBeforeRequest, an Async value; get casts the
 * receiver to LoginState and reads it.
 */
package com.bank.jilin.view.ui.fragment.user.login

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * LoginState.loginBeforeRequest 的属性引用
 */
internal object LoginBeforeRequestProperty : PropertyReference1Impl(
	LoginState::class.java,
	"loginBeforeRequest",
	"getLoginBeforeRequest()Lcom/airbnb/mvrx/Async;",
	0
) {
	override fun get(receiver: Any?): Any? = (receiver as LoginState).loginBeforeRequest
}
