/*
 * Carries a begin and end string pair that can be passed through an Android Parcel, with both
 * fields written and read back in the same order.
 */
package com.bank.jilin.model

import android.os.Parcel
import android.os.Parcelable

data class DataRule(
    val begin: String = "",
    val end: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataRule> = Creator()
    }

    class Creator : Parcelable.Creator<DataRule> {
        /**
         * Reads begin then end to match writeToParcel; a null string in the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel): DataRule = DataRule(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<DataRule?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(begin)
        out.writeString(end)
    }

}
