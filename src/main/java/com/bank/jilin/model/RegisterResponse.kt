/*
 * Holds a single name string, empty when constructed without one.
 */
package com.bank.jilin.model

data class RegisterResponse(
    val name: String = ""
)
