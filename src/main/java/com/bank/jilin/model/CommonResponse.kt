/*
 * Holds an API call's return code, message and status.
 */
package com.bank.jilin.model

/**
 * API通用响应模型
 */
data class CommonResponse(
    val retCode: String = "",
    val retMsg: String = "",
    val status: String = "",
    val tccCurrent: String = "",
    val tccSharding: String = "",
) {
    /**
     * An empty or "0000" retCode counts as success.
     */
    val isSuccess: Boolean get() = retCode == "0000" || retCode == ""
}
