/*
 * Carries one store's details as mutable text fields; every field defaults to an empty string, so
 * it can be built with no arguments.
 */
package com.bank.jilin.model

/**
 * Being a data class, equality and hashCode compare all twenty fields.
 */
data class StorePic(
    var address: String = "",
    var comment: String = "",
    var createDate: String = "",
    var description: String = "",
    var mchtNo: String = "",
    var phone: String = "",
    var status: String = "",
    var storeBrief: String = "",
    var storeNa1: String = "",
    var storeNa2: String = "",
    var storeNa3: String = "",
    var storeName: String = "",
    var storeNo: String = "",
    var storePic1: String = "",
    var storePic164: String = "",
    var storePic2: String = "",
    var storePic264: String = "",
    var storePic3: String = "",
    var storePic364: String = "",
    var storeType: String = ""
)
