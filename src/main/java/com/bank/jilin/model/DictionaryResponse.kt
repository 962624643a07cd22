/*
 * Returns dictionary entries with code, message and status strings, all defaulted.
 */
package com.bank.jilin.model

data class DictionaryResponse(
    val list: List<Dictionary> = emptyList(), //字典列表
    val retCode: String = "", //返回码
    val retMsg: String = "", //返回消息
    val status: String = "", //返回状态
)
