package com.bank.jilin.model

/**
 * 检查银行卡过期响应
 */
data class CheckCardExpireResponse(
    val checkCardExpireModels: List<CheckCardExpireModels> = emptyList(),
)
