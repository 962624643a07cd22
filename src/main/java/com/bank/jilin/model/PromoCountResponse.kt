/*
 * Bundles a PromoCountModel with return code, message, status and total count.
 */
package com.bank.jilin.model

data class PromoCountResponse(
    val model: PromoCountModel = PromoCountModel(),
    val retCode: String = "",
    val retMsg: String = "",
    val status: String = "",
    val total: Int = 0
)
