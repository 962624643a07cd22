/*
 * Writes the current time, as Date.toString text, into LoginState.smsCode and ignores the sms
 * argument.
 */
package com.bank.jilin.view.ui.fragment.user.login

import java.util.Date

/**
 * 设置短信验证码时间戳
 */
internal class SetSmsCodeTimestamp(
	private val fragment: LoginFragment
) {
	suspend operator fun invoke(sms: Any?) {
		fragment.viewModel.setState(SmsCodeProperty, Date().toString())
	}
}
