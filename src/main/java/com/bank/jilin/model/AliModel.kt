package com.bank.jilin.model

/*
* 支付宝到账模型
* */
data class AliModel(
    val tradecount:String = "0",//交易笔数
    val receivablecount:String = "0.00",//总金额
)
