/*
 * Wraps one CSMInfo, which Moshi reads from the JSON key suModel.
 */
package com.bank.jilin.model

import com.squareup.moshi.Json

data class CSMInfoResponse(
    @Json(name = "suModel")
    val info: CSMInfo = CSMInfo()
)
