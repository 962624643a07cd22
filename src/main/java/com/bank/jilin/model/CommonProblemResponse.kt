package com.bank.jilin.model

/**
 * 常见问题列表响应
 */
data class CommonProblemResponse(
    val list: List<CommonProblem> = emptyList(),
)
