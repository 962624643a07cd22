/*
 * Carries store trade records with return code, message and status; every field defaults to empty.
 */
package com.bank.jilin.model

/**
 * 商户交易流水响应
 */
data class StoreTradeResponse(
    val mchtTradeInfoList: List<StoreTradeInfo> = emptyList(),
    val retCode: String = "",
    val retMsg: String = "",
    val status: String = ""
) {
    /**
     * Wraps the string fields in quotes so that empty values still show up as ''.
     */
    override fun toString(): String =
        "StoreTradeResponse(mchtTradeInfoList=$mchtTradeInfoList, retCode='$retCode', retMsg='$retMsg', status='$status')"
}
