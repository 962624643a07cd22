package com.bank.core.base

import com.squareup.moshi.Json

/**
 * msg and code map to the JSON keys retMsg and retCode.
 */
data class KResponse<T>(
        val data: T,
        @Json(name = MESSAGE)
        val msg: String,
        @Json(name = CODE)
        val code: String) {
    companion object {
        const val RESULT_SUCCESS = "0000"
        const val CODE = "retCode"
        const val MESSAGE = "retMsg"
    }

    /**
     * An empty code also counts as success, so a response without retCode passes.
     */
    fun isSuccessful() = code == RESULT_SUCCESS || code == ""

    // The same check read as a property; its getter gets another JVM name so it does not clash.
    @get:JvmName("getSuccessful")
    val isSuccessful get() = isSuccessful()
}
