package com.bank.jilin.model

import com.squareup.moshi.Json

/**
 * 交易数量及详情响应
 * 混合：笔数统计 + 三个详情列表
 */
data class MchtTradeCountResponse(
    val countModel: CountResponse = CountResponse(),
    @Json(name = "reallist") val realList: List<TxnOfflineDetailModel> = emptyList(),
    @Json(name = "refundlist") val refundList: List<TxnOfflineDetailModel> = emptyList(),
    @Json(name = "tradelist") val tradeList: List<SettlementTradeInfo> = emptyList() // 复用 SettlementTradeInfo
)
