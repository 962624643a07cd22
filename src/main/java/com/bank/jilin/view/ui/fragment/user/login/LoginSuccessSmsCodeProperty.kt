/*
 * Property-reference object for the String field LoginState.smsCode; get casts its receiver to
 * LoginState and returns that field.
 */
package com.bank.jilin.view.ui.fragment.user.login

import kotlin.jvm.internal.PropertyReference1Impl

internal object LoginSuccessSmsCodeProperty : kotlin.jvm.internal.PropertyReference1Impl(LoginState::class.java, "smsCode", "getSmsCode()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as LoginState).smsCode
    }
}
