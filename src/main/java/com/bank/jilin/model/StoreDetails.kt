/*
 * Holds one store's full record as plain strings, status included; each field defaults to empty
 * when the constructor is given no value for it.
 */
package com.bank.jilin.model

data class StoreDetails(
    val storeNo: String = "",
    val storeBrief: String = "",
    val storeName: String = "",
    val mchtNo: String = "",
    val address: String = "",
    val description: String = "",
    val phone: String = "",
    val storePic1: String = "",
    val storePic2: String = "",
    val storePic3: String = "",
    val createDate: String = "",
    val status: String = ""
)
