/*
 * Parcelable date range and store number, each defaulting to an empty string.
 */
package com.bank.jilin.view.ui.fragment.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDate(
    val startDate: String = "",
    val endDate: String = "",
    val storeNo: String = ""
) : Parcelable
