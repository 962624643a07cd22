package com.bank.jilin.model

/**
 * 校验卡是否过期
 */
data class CheckCardExpireModels(
    val content: String = ""
)
