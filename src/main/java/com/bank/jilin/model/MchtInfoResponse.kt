package com.bank.jilin.model

/**
 * 商户信息查询响应
 */
data class MchtInfoResponse(
    val areaName: String = "",
    val cityName: String = "",
    val mchtInfo: MchtEnterInfo = MchtEnterInfo(),
    val merchantInfo: MerchantInfo? = null
)
