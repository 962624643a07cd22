/*
 * Carries a count and a total as strings, defaulting to "0" and "0.00".
 */
package com.bank.jilin.model

data class AllModel(
    val tradecount:String = "0",//交易笔数
    val receivablecount:String = "0.00",//总金额
)
