/*
 * Immutable record of five strings; every field has a default, so none is required.
 */
package com.bank.jilin.model

data class CBModel(
    val acctType: String = "",
    val bin: String = "",
    val cardNoLength: String = "",
    val instBankCode: String = "",
    val instBankName: String = ""
)
