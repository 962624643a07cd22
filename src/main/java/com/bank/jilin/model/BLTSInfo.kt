/*
 * Groups five text fields describing a business, each empty by default.
 */
package com.bank.jilin.model

data class BLTSInfo(
    val creditCode:String = "",
    val address:String ="",
    val corporation:String = "",
    val businessName:String = "",
    val businessType:String = "",
)
