/*
 * Reflective property reference to LoginState.loginValidateCodeRequest, an Async value; get casts
 * the receiver to LoginState and reads it.
 */
package com.bank.jilin.view.ui.fragment.user.login

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * LoginState.loginValidateCodeRequest 的属性引用
 */
internal object LoginValidateCodeRequestProperty : PropertyReference1Impl(
	LoginState::class.java,
	"loginValidateCodeRequest",
	"getLoginValidateCodeRequest()Lcom/airbnb/mvrx/Async;",
	0
) {
	override fun get(receiver: Any?): Any? = (receiver as LoginState).loginValidateCodeRequest
}
