package com.bank.jilin.model

/**
 * 商户账户信息
 */
data class MchtAcctInfoResponse(
    val acctList: List<MchtAcctInfo> = emptyList(),
    val corprtAcctList: List<MchtCorprtAcctInfo> = emptyList()
)
