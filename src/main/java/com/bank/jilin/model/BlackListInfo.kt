/*
 * Holds one block-list record as text fields, with no behaviour of its own.
 */
package com.bank.jilin.model

/**
 * Each property is a String defaulting to empty, so a no-argument build works and an absent value
 * reads as empty, never null; dates stay unparsed text.
 */
data class BlackListInfo(
    val bankNo : String = "",
    val cusName : String = "",
    val cusType : String = "",
    val dataType : String = "",
    val docCode : String = "",
    val docType : String = "",
    val legDocCode : String = "",
    val legDocName : String = "",
    val legDocType : String = "",
    val level : String = "",
    val mchtNo : String = "",
    val occurarea : String = "",
    val regName : String = "",
    val registeredCode : String = "",
    val riskType : String = "",
    val source : String = "",
    val updateDate : String = "",
    val url : String = "",
    val validDate : String = "",
    val validStatus : String = "",
    val nameComcn : String = "",
    val licence : String = "",
    val opinionAddr : String = "",
    val opinionDate : String = "",
    val TranDate : String = ""
)
