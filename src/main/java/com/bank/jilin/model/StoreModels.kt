/*
 * Holds one store record as seventeen string fields, each defaulting to empty, so callers can set
 * any subset by name.
 */
package com.bank.jilin.model

/**
 * Being a data class, equality, hashing and copy() cover every field.
 */
data class StoreModels(
    val address: String ="",
    val comment: String = "",
    val createDate: String = "",
    val description: String = "",
    val mchtNo: String = "",
    val phone: String = "",
    val status: String = "",
    val storeBrief: String = "",
    val storeNa1: String = "",
    val storeNa2: String = "",
    val storeNa3: String = "",
    val storeName: String = "",
    val storeNo: String = "",
    val storePic1: String = "",
    val storePic2: String = "",
    val storePic3: String = "",
    val storeType: String = ""
)
