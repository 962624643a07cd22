/*
 * Wraps a StoreUseModel as userInfo, which defaults to a no-argument instance.
 */
package com.bank.jilin.model

data class LoginBeforeResponse(
    val userInfo: StoreUseModel = StoreUseModel()
)
