/*
 * Holds a url and title and moves them between Android components by writing both strings to a
 * Parcel and reading them back.
 */
package com.bank.jilin.view.ui.fragment.web

import android.os.Parcel
import android.os.Parcelable

data class WebData(val url: String = "", val title: String = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(url)
            writeString(title)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WebData> {
        /**
         * Reads must follow the write order, url then title; a null string read here throws.
         */
        override fun createFromParcel(parcel: Parcel) =
            WebData(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<WebData>(size)
    }
}
