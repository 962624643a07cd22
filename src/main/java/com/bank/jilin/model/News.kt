/*
 * Holds one news item's title, content, expiry date, channel and role fields as strings, each
 * empty by default; it is Parcelable for Bundles.
 */
package com.bank.jilin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class News(
    val channelType: String = "",
    val content: String = "",
    val expiryDate: String = "",
    val roleCode: String = "",
    val roleType: String = "",
    val sourceData: String = "",
    val title: String = ""
) : Parcelable
