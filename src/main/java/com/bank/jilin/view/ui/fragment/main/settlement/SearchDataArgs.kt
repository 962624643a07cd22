/*
 * Parcelable date-range arguments for a settlement search, so they can travel between screens in a
 * Bundle.
 */
package com.bank.jilin.view.ui.fragment.main.settlement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchDataArgs(
    val startDate: String = "",
    val endDate: String = "",
    val dateFilter: Int = 0 // 0:昨日,1:最近7日,2:最近30日,3:自定义
) : Parcelable
