/*
 * Stores two counts as text, defaulting to "0" and "0.00".
 */
package com.bank.jilin.model

data class PosModel(
    val tradecount: String = "0",
    val receivablecount: String = "0.00"
)
