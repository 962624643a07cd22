/*
 * Wraps the list of top-level BusiInfo entries, empty when none is supplied.
 */
package com.bank.jilin.model

import java.io.Serializable

data class BusiResponse(
    val list : List<BusiInfo> = listOf()
) : Serializable
