package com.bank.jilin.model

/**
 * 意见反馈历史 响应数据
 */
data class FeedbackHistoryResponse(
    val list: List<HistoryItem> = emptyList()
)
