/*
 * Maps the JSON key storeUserInfos onto storeUsers, defaulting to an empty list.
 */
package com.bank.jilin.model

import com.squareup.moshi.Json

data class UserInfoResponse(
    @Json(name = "storeUserInfos") val storeUsers: List<StoreUserInfo> = emptyList()
)
