/*
 * Carries coupons plus a return code, message, status and a total that defaults to zero.
 */
package com.bank.jilin.model

data class MyCouponResponse(
    val list: List<Coupon> = listOf(),
    val retCode: String = "",
    val retMsg: String = "",
    val status: String = "",
    val total: Int = 0
)
