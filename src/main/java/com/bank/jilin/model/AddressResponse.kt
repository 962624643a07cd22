/*
 * Wraps a list of Province entries, empty by default, as a Serializable object.
 */
package com.bank.jilin.model

import java.io.Serializable

data class AddressResponse(
    val list: List<Province> = emptyList(),
):Serializable
