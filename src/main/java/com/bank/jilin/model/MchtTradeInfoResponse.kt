/*
 * Holds a trade summary reply: a per-record list, total amount and count, comparison strings, and
 * return code, message and status, each defaulting to empty or zero.
 */
package com.bank.jilin.model

data class MchtTradeInfoResponse(
    val amountMoreThenBefore: String = "",
    val countMoreThenBefore: String = "",
    val mchtTradeInfoList: List<MchtTradeInfo> = emptyList(),
    val retCode: String = "",
    val retMsg: String = "",
    val status: String = "",
    val totalAmount: Double = 0.0,
    val totalCount: Int = 0
) {
    /**
     * Unlike the generated form, this wraps each string field in single quotes.
     */
    override fun toString(): String {
        return "MchtTradeInfoResponse(amountMoreThenBefore='$amountMoreThenBefore', countMoreThenBefore='$countMoreThenBefore', mchtTradeInfoList=$mchtTradeInfoList, retCode='$retCode', retMsg='$retMsg', status='$status', totalAmount=$totalAmount, totalCount=$totalCount)"
    }
}
