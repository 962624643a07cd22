/*
 * Mutable coupon list filter; each field defaults to an empty string.
 */
package com.bank.jilin.repository.request

data class MyCouponListRequest (
        var batchName : String = "",
        var ifRefund :String = "",
        var mchtNo : String = "",
        var status : String ="",
        var type : String = ""
        )
