/*
 * Carries a list of OrderData entries, which defaults to an empty list.
 */
package com.bank.jilin.model

data class HomeTradeRemindResponse(
        val orderList: List<OrderData> = listOf()
)
