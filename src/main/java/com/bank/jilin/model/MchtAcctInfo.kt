/*
 * Immutable merchant account record whose eight String fields are non-null and default to empty.
 */
package com.bank.jilin.model

data class MchtAcctInfo(
    val acctNo: String = "",
    val acctLevel: String = "",
    val acctLevelCode: String = "",
    val acctNm: String = "",
    val branchName: String = "",
    val branchNo: String = "",
    val status: String = "",
    val statusCode: String = ""
)
