/*
 * Holds a single storeNo string and is not Parcelable.
 */
package com.bank.jilin.model

data class SaveSettledStoreResponse(val storeNo: String)
