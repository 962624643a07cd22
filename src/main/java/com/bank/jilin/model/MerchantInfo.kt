package com.bank.jilin.model

/**
 * 商户基础信息（回显用）
 */
data class MerchantInfo(
    val merchantName: String = "",
    val merchantAbbr: String = "",
    val recommenderCode: String = "",
    val servicePhone: String = ""
)
