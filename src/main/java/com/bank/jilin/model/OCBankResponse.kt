/*
 * Combines attached files, account and card text fields, and a nested CBModel, all defaulted.
 */
package com.bank.jilin.model

data class OCBankResponse(
    val files: List<FileInfo> = emptyList(),
    val acName: String = "",
    val bankName: String = "",
    val cardName: String = "",
    val cardNum: String = "",
    val cardType: String = "",
    val cbmodel: CBModel = CBModel()
)
