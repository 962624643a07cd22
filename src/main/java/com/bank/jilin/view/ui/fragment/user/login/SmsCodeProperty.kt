/*
 * Reflective property reference to the String LoginState.smsCode, which SetSmsCodeTimestamp passes
 * to setState.
 */
package com.bank.jilin.view.ui.fragment.user.login

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * LoginState.smsCode 的属性引用
 */
internal object SmsCodeProperty : PropertyReference1Impl(
	LoginState::class.java,
	"smsCode",
	"getSmsCode()Ljava/lang/String;",
	0
) {
	override fun get(receiver: Any?): Any? = (receiver as LoginState).smsCode
}
