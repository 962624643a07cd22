/*
 * Wraps a single BlackListInfo under resp, which is null when none is supplied.
 */
package com.bank.jilin.model

data class BlackListResponse(
    val resp: BlackListInfo? = null
)
