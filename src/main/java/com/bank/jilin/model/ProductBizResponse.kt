/*
 * Wraps the productBiz JSON array as a ProductBizInfo list, empty by default.
 */
package com.bank.jilin.model

import com.squareup.moshi.Json

data class ProductBizResponse(
        @Json(name = "productBiz") val list: List<ProductBizInfo> = emptyList()
)
