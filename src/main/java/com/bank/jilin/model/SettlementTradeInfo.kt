/*
 * Holds one trade summary: two date strings, an amount, a count and a partition time.
 * writeToParcel and the Parcel constructor must use the same sequence of types (string, double,
 * int, string, string).
 */
package com.bank.jilin.model

import android.os.Parcel
import android.os.Parcelable

data class SettlementTradeInfo(
    val date: String = "",
    val tradeAmount: Double = 0.0,
    val tradeCount: Int = 0,
    val tradeDate: String = "",
    val partitionTime: String = "",
) : Parcelable {
    /**
     * Reads must match each write's type and position. For example, reading an int where the
     * double was written would misread every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeDouble(tradeAmount)
        parcel.writeInt(tradeCount)
        parcel.writeString(tradeDate)
        parcel.writeString(partitionTime)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SettlementTradeInfo> {
        override fun createFromParcel(parcel: Parcel): SettlementTradeInfo = SettlementTradeInfo(parcel)
        override fun newArray(size: Int): Array<SettlementTradeInfo?> = arrayOfNulls(size)
    }
}
