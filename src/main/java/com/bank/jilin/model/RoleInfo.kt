/*
 * Carries one user's role record (contact, store, merchant, user, role and status) as a
 * Parcelable. writeToParcel emits ten values and the Parcel constructor reads them back in that
 * same order, so the two lists must change together. Role uses its own parcel format, while Status
 * travels as its enum name.
 */
package com.bank.jilin.model

import android.os.Parcel
import android.os.Parcelable

import com.bank.jilin.constant.Role
import com.bank.jilin.constant.Status

data class RoleInfo(
    val contactPhone: String = "",
    val createDate: String = "",
    val entryTime: String = "",
    val mchtNo: String = "",
    val role: Role = Role.NORMAL,
    val status: Status = Status.ACTIVE,
    val storeName: String = "",
    val storeNo: String = "",
    val userName: String = "",
    val userNo: String = "",
) : Parcelable {
    /**
     * Each `!!` throws NullPointerException if a null string was written. An unrecognised status
     * name makes valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        Role.CREATOR.createFromParcel(parcel),
        Status.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    /**
     * Unlike the data-class default, this puts each string value in quotes.
     */
    override fun toString(): String =
        "RoleInfo(contactPhone='$contactPhone', createDate='$createDate', entryTime='$entryTime', " +
            "mchtNo='$mchtNo', role=$role, status=$status, storeName='$storeName', " +
            "storeNo='$storeNo', userName='$userName', userNo='$userNo')"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactPhone)
        parcel.writeString(createDate)
        parcel.writeString(entryTime)
        parcel.writeString(mchtNo)
        // Role writes its own fields here, and Role.CREATOR reads them back in the constructor.
        role.writeToParcel(parcel, flags)
        parcel.writeString(status.name)
        parcel.writeString(storeName)
        parcel.writeString(storeNo)
        parcel.writeString(userName)
        parcel.writeString(userNo)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so Android can find the unparceling factory.
     */
    companion object CREATOR : Parcelable.Creator<RoleInfo> {
        override fun createFromParcel(parcel: Parcel): RoleInfo = RoleInfo(parcel)
        override fun newArray(size: Int): Array<RoleInfo?> = arrayOfNulls(size)
    }
}
