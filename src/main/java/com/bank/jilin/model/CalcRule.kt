/*
 * Six defaulted string fields; Moshi maps the JSON key type_val to typeVal, and the others by
 * name.
 */
package com.bank.jilin.model

import com.squareup.moshi.Json

data class CalcRule(
    val begin: String = "",
    val end: String = "",
    val type: String = "",
    @Json(name = "type_val")
    val typeVal: String = "",
    val max: String = "",
    val min: String = ""
)
