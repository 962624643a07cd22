/*
 * Wraps a single mchtNo string, empty by default, in an immutable data class.
 */
package com.bank.jilin.model

data class CreateInfoResponse(
    val mchtNo: String = ""
)
