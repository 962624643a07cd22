/*
 * Carries two string totals, defaulting to "0" and "0.00" respectively.
 */
package com.bank.jilin.model

data class WxModel(
    val tradecount: String = "0",//总交易笔数,
    val receivablecount: String = "0.00",//总收款金额

)
