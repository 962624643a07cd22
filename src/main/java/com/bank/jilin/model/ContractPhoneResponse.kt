/*
 * Carries the reply to a contract phone number query, and every field defaults to an empty string
 * so missing values never become null.
 */
package com.bank.jilin.model

/**
 * 合同手机号查询响应
 */
data class ContractPhoneResponse(
    val retCode: String = "",        // 0000:成功
    val retMsg: String = "",
    val status: String = "",         // 状态
    val tccCurrent: String = "",
    val tccSharding: String = "",
    val phone: String = "",          // 手机号

) {
    /**
     * Success is decided from retCode alone, and an empty retCode, which is also its default,
     * counts as success just like "0000".
     */
    fun isSuccess(): Boolean = retCode == "0000" || retCode == ""
}
