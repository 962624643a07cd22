/*
 * Wraps a list of store users, which is empty by default when none is given.
 */
package com.bank.jilin.model

data class StoreResponse(
    val storeUserList: List<StoreUserInfo> = emptyList()
)
