/*
 * Logs the account in each LoginState it receives beside the fragment's cached account, and turns
 * fingerprint login off when the two differ.
 */
package com.bank.jilin.view.ui.fragment.user.login

import com.orhanobut.logger.Logger

/**
 * 日志：记录登录账号，账号与缓存不一致时关闭指纹登录
 */
internal class LoginStateLogger(
	private val fragment: LoginFragment
) : (LoginState) -> Unit {
	override fun invoke(it: LoginState) {
		"1".logd()
		// Only the merchant and phone login types are compared; any other type only logs "1".
		if (it.loginType == "merchant") {

			("2=" + it.merchantNo).logd()
			("3=" + fragment.kvCache.mchtNo).logd()

			if (it.merchantNo != fragment.kvCache.mchtNo) {
				fragment.kvCache.saveFingerprintStatus(false)
			}
		} else if (it.loginType == "phone") {

			("4=" + it.phone).logd()
			("5=" + fragment.kvCache.phone).logd()

			if (it.phone != fragment.kvCache.phone) {
				fragment.kvCache.saveFingerprintStatus(false)
			}
		}
	}

	// 过长的日志只输出空行
	private fun String.logd() {
		// Strings of 5000 or more characters are logged as an empty line.
		if (length < 5000) {
			Logger.d(this)
		} else {
			Logger.d("")
		}
	}
}
