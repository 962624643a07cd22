/*
 * Moshi maps the JSON key antmodel to antModel, which has no default value.
 */
package com.bank.jilin.model

import com.squareup.moshi.Json

data class AttackDetectionResponse(
    @Json(name = "antmodel")
    val antModel:AntModel,
)
