package com.bank.jilin.model

/**
 * 常见问题数据模型
 */
data class CommonProblem(
    val id: String = "",
    val helpType: String = "",
    val title: String = "",
    val context: String = "",
)
