/*
 * Holds two left and two right strings for Turnover, each empty by default.
 */
package com.bank.jilin.view.models

data class TurnoverData(
    val lt: String = "",
    val lv: String = "",
    val rt: String = "",
    val rv: String = "",
)
