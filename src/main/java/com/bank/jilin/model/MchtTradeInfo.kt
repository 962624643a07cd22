/*
 * Holds one merchant's trade amount, trade count and date strings, each defaulting to an empty
 * string or zero.
 */
package com.bank.jilin.model

/**
 * 商户交易信息
 */
data class MchtTradeInfo(
    val date: String = "",         // 日期
    val tradeAmount: Double = 0.0, // 交易额
    val tradeCount: Int = 0,       // 交易笔数
    val tradeDate: String = "",    // 交易日期
    val partitionTime: String = "" // 业务分区时间
) {
    /**
     * Replaces the generated data-class toString so that string fields print inside single quotes
     * while the numbers print bare.
     */
    override fun toString(): String {
        return "MchtTradeInfo(date='$date', tradeAmount=$tradeAmount, tradeCount=$tradeCount, tradeDate='$tradeDate', partitionTime='$partitionTime')"
    }
}
