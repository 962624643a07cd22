/*
 * Parcelable start and end date strings, both defaulting to empty.
 */
package com.bank.jilin.view.ui.fragment.main.settlement.deduction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountDate(var startDate: String = "", var endDate: String = ""): Parcelable
