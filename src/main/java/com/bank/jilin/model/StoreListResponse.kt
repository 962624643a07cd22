/*
 * Holds a list of StoreInfo entries, empty by default rather than null.
 */
package com.bank.jilin.model

data class StoreListResponse(
    val list: List<StoreInfo> = emptyList()
)
