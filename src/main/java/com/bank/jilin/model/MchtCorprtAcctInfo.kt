/*
 * Holds one account record whose fields are all strings defaulting to empty.
 */
package com.bank.jilin.model

/**
 * Because every parameter has a default, this can be constructed with no arguments.
 */
data class MchtCorprtAcctInfo(
    val acctNo: String = "",
    val acctType: String = "",
    val acctStatus: String = "",
    val cardNo: String = "",
    val branchName: String = "",
    val branchNo: String = "",
    val acctNm: String = ""
)
