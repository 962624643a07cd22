/*
 * Holds a store's trade amount and count, both zero by default.
 */
package com.bank.jilin.model

data class StoreTradeInfo(
    val storeName: String = "",
    val storeNo: String = "",
    val tradeAmount: Double = 0.0,
    val tradeCount: Int = 0
) {
    /**
     * Single-quotes both string fields, unlike the default data-class output.
     */
    override fun toString(): String {
        return "StoreTradeInfo(storeName='$storeName', storeNo='$storeNo', tradeAmount=$tradeAmount, tradeCount=$tradeCount)"
    }
}
