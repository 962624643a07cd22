/*
 * Carries a list of ProductInfo entries, defaulting to an empty list.
 */
package com.bank.jilin.model

data class ProductResponse(
    val list: List<ProductInfo> = emptyList()
)
