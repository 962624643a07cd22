/*
 * Holds account details as plain strings. Every field defaults to an empty string, so the class
 * can be built with no arguments.
 */
package com.bank.jilin.model

data class GetInfoByAcNoResponse(
    val acName: String = "",
    val acctCustomerFlag: String = "",
    val acctState: String = "",
    val idNoForFcr: String = "",
    val idTypeForFcr: String = "",
    val openBankName: String = "",
    val openBankNo: String = "",
    val cifNo: String = "",
    val openDate: String = "",
    val cerNo: String = ""
)
