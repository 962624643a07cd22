/*
 * Holds a trade count and a receivable amount as strings, both defaulting to zero.
 */
package com.bank.jilin.model

data class UnModel(
    val tradecount:String="0",
    val receivablecount:String="0.00"
)
