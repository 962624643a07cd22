package com.bank.jilin.model

/**
 * 影像档案/查询档案状态结果(反显) 响应数据
 */
data class DocumentStatusResponse(
    val model: Any?
)
