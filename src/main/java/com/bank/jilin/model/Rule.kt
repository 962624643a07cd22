/*
 * Holds five string fields as a Parcelable. Each field is written as a string in declaration
 * order, and the Parcel constructor reads them back in that order.
 */
package com.bank.jilin.model

import android.os.Parcel
import android.os.Parcelable

data class Rule(
    val full: String = "",
    val cut: String = "",
    val disFull: String = "",
    val discount: String = "",
    val max: String = "",
) : Parcelable {
    /**
     * A null string in the parcel makes `!!` throw NullPointerException. Reading out of order
     * would swap the values silently.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(full)
        parcel.writeString(cut)
        parcel.writeString(disFull)
        parcel.writeString(discount)
        parcel.writeString(max)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Rule> {
        override fun createFromParcel(parcel: Parcel): Rule = Rule(parcel)
        override fun newArray(size: Int): Array<Rule?> = arrayOfNulls(size)
    }
}
