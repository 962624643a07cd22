/*
 * Describes one history record with text fields, including three picture fields, and can be passed
 * between Android components as a Parcelable.
 */
package com.bank.jilin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable writing and creation code from the constructor properties.
 */
@Parcelize
data class HistoryItem(
    val id: Long = 0,
    val mchtNo: String = "",
    val phone: String = "",
    val opinion: String = "",
    val type: String = "",
    val pic1: String = "",
    val pic2: String = "",
    val pic3: String = "",
    val createDate: String = "",
    val createTime: String = "",
    val status: String = "",
    val customerManager: String = "",
    val managerName: String = "",
    val back: String = "",
    val backDate: String = "",
    val backTime: String = "",
    val result: String = "",
    val rate: String = ""
) : Parcelable
