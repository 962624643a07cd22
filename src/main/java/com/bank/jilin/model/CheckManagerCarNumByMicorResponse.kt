package com.bank.jilin.model

/**
 * 经理校验结果响应
 */
data class CheckManagerCarNumByMicorResponse(
    val pass: Boolean = false,
)
