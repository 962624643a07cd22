/*
 * Holds the immutable screen state for changing a password: typed inputs, an optional SMS code,
 * and the progress of two requests plus overall loading.
 */
package com.bank.jilin.view.ui.fragment.user.account.modifyPwd

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState

/**
 * Each Async starts as Uninitialized, meaning that request has not yet run; every field is a val,
 * so any change needs a new instance, such as from copy().
 */
data class ModifyPwdState(
    val oldPwd: String = "",
    val newPwd: String = "",
    val confirmNewPwd: String = "",
    val code: String = "",
    val smsCode: String? = null,
    val validateCodeRequest: Async<Any> = Uninitialized,
    val modifyPwdRequest: Async<Any> = Uninitialized,
    override val loadingAsync: Async<Any> = Uninitialized
): BaseState
