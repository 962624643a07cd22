/*
 * Holds one sign entry as immutable string fields, each defaulting to empty, so any subset can be
 * passed by name.
 */
package com.bank.jilin.model

data class SignInfo(
    val brief: String = "",
    val checkProcess: String = "",
    val deptId: String = "",
    val description: String = "",
    val isDefault: String = "",
    val mchtNo: String = "",
    val name: String = "",
    val proStatus: String = "",
    val productNo: String = "",
    val signDate: String = "",
    val signNo: String = "",
    val status: String = "",
)
