/*
 * Holds the registration form's inputs, the agreement flag and the progress of the register and
 * verification-code requests as immutable MvRx state. Each Async field starts Uninitialized, and
 * registerData and smsCode start null.
 */
package com.bank.jilin.view.ui.fragment.user.register

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.RegisterResponse

data class RegisterState(
    val phone: String = "",
    val name: String = "未知",
    val password: String = "",
    val confirmPassword: String = "",
    val code: String = "",
    val agreeProtocol: Boolean = false,
    val registerRequest: Async<RegisterResponse> = Uninitialized,
    val registerData: RegisterResponse? = null,
    val validateCodeRequest: Async<Any> = Uninitialized,
    val smsCode: String? = null,
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState
