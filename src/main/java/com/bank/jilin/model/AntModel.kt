/*
 * Pairs integer result and code with image and info text, zero or empty by default.
 */
package com.bank.jilin.model

data class AntModel(
    val result:Int = 0,
    val code:Int = 0,
    val image:String = "",
    val info:String = "",
)
