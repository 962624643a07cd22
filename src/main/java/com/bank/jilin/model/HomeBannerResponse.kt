/*
 * Wraps a list of BannerData items, defaulting to an empty list.
 */
package com.bank.jilin.model

data class HomeBannerResponse(
    val list: List<BannerData> = emptyList()
)
