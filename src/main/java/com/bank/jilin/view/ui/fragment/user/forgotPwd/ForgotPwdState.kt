/*
 * Holds the forgot-password screen state: the typed form fields and the Async request statuses,
 * each starting as an empty string, null or Uninitialized.
 */
package com.bank.jilin.view.ui.fragment.user.forgotPwd

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState

/**
 * Being a data class, this state changes only through copy(), and loadingAsync overrides the one
 * that BaseState requires.
 */
data class ForgotPwdState(
    val merchantNo: String = "",
    val password: String = "",
    val confirmPassword: String = "",
    val code: String = "",
    val validateCodeRequest: Async<Any> = Uninitialized,
    val smsCode: String? = null,
    val resetPwdRequest: Async<Any> = Uninitialized,
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState
