/*
 * Wraps a single ModelInfo, which defaults to a fresh ModelInfo when none is given.
 */
package com.bank.jilin.model

data class MarketUserByAccountResponse(
    val model: ModelInfo = ModelInfo()
)
