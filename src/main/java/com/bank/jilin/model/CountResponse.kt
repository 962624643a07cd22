/*
 * Holds eighteen fee, amount, count and ratio figures as strings, each defaulting to "0.00", so a
 * screen can show zero without parsing or null checks. Being Parcelable, the whole object can be
 * put in an Intent or Bundle and read back on another screen.
 */
package com.bank.jilin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The kotlinx parcelize plugin generates the Parcelable write and read code from the constructor
 * properties, so any field added to the constructor is included automatically.
 */
@Parcelize
data class CountResponse (
    val alfee: String = "0.00",
    val alfeeratio: String = "0.00",
    val amount: String = "0.00",
    val deratefee: String = "0.00",
    val fee: String = "0.00",

    val feecount: String = "0.00",
    val posfee: String = "0.00",
    val posfeeratio: String = "0.00",
    val realfee: String = "0.00",
    val receivablecount: String = "0.00",

    val refundamount: String = "0.00",
    val refundcount: String = "0.00",
    val tradecount: String = "0.00",
    val unfee: String = "0.00",
    val unfeeratio: String = "0.00",

    val usefee: String = "0.00",
    val wxfee: String = "0.00",
    val wxfeeratio: String = "0.00"
): Parcelable
