package com.bank.jilin.model

/**
 * 合同信息响应
 */
data class ContractInfoResponse(
    val documentBase64: String = "",
    val downLoadPdfUrl: String = "",
)
