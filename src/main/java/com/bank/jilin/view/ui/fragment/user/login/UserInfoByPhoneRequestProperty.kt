/*
 * Reflective property reference to LoginState.userInfoByPhoneRequest, an Async value; get casts
 * the receiver to LoginState and reads it.
 */
package com.bank.jilin.view.ui.fragment.user.login

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * LoginState.userInfoByPhoneRequest 的属性引用
 */
internal object UserInfoByPhoneRequestProperty : PropertyReference1Impl(
	LoginState::class.java,
	"userInfoByPhoneRequest",
	"getUserInfoByPhoneRequest()Lcom/airbnb/mvrx/Async;",
	0
) {
	override fun get(receiver: Any?): Any? = (receiver as LoginState).userInfoByPhoneRequest
}
