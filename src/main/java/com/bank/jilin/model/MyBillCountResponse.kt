/*
 * Wraps a list of TxnOfflineDetailModel entries, empty by default.
 */
package com.bank.jilin.model

data class MyBillCountResponse(
    val list: List<TxnOfflineDetailModel> = listOf(),
)
