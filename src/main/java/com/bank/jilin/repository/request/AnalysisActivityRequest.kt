/*
 * Filter fields for an activity analysis request; every field is a string and defaults to empty.
 */
package com.bank.jilin.repository.request

data class AnalysisActivityRequest(
    val batchName: String = "",
    val couponType: String = "",
    val ifRefund: String = "",
    val mchtNo: String = "",//商户号
    val type: String = "",
    val beginDate: String = "",
    val endDate: String = ""
)
