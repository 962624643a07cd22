/*
 * Holds a single sign URL string, empty by default.
 */
package com.bank.jilin.model

data class CreateMchtWordResponse (
    val signUrl : String = "", // 签名实际地址
)
