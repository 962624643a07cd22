/*
 * Wraps one StoreDetails; store has no default, so callers must always supply it.
 */
package com.bank.jilin.model

data class StoreDetailsResponse(
    val store: StoreDetails
)
