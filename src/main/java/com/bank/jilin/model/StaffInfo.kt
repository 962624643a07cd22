/*
 * Describes one staff member and lets it be flattened into an Android Parcel and rebuilt from one.
 * writeToParcel and the nested Creator must handle fields in the same order. Status is stored by
 * its enum name, and role uses its own parcel methods. CREATOR exposes the Creator under the field
 * name the platform looks up.
 */
package com.bank.jilin.model

import android.os.Parcel
import android.os.Parcelable
import com.bank.jilin.constant.Role
import com.bank.jilin.constant.Status

data class StaffInfo(
    val userName: String = "",
    val createDate: String = "",
    val status: Status,
    val role: Role = Role.DEFAULT,
    val storeNo: String = "",
    val contactPhone: String = "",
    val entryTime: String = "",
    val storeName: String = "",
    val userNo: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(createDate)
        // Written by name, so Creator restores it with Status.valueOf, which throws if the name
        // matches no constant.
        parcel.writeString(status.name)
        role.writeToParcel(parcel, flags)
        parcel.writeString(storeNo)
        parcel.writeString(contactPhone)
        parcel.writeString(entryTime)
        parcel.writeString(storeName)
        parcel.writeString(userNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StaffInfo> {
        override fun createFromParcel(parcel: Parcel): StaffInfo {
            // Reads the fields in exactly writeToParcel's order, and each !! turns a missing
            // string into a NullPointerException.
            return StaffInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                Status.valueOf(parcel.readString()!!),
                Role.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StaffInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaffInfo> = Creator()
    }
}
