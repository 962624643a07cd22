/*
 * A named district paired with its zip code string.
 */
package com.bank.jilin.widget.address

data class District(
        val name: String,
        val zipCode: String
)
