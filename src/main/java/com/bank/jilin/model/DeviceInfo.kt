/*
 * Describes one device record as twelve strings and a Status, and can be flattened into an Android
 * Parcel. writeToParcel and Creator both walk the same thirteen fields in declaration order. The
 * enum is stored as its constant name so that it travels as a string. Any new field must be added
 * at the same position in both methods.
 */
package com.bank.jilin.model

import android.os.Parcel
import android.os.Parcelable
import com.bank.jilin.constant.Status

data class DeviceInfo(
    val createDate: String = "",
    val deviceModel: String = "",
    val deviceNo: String = "",
    val factoryName: String = "",
    val factoryNo: String = "",
    val isvId: String = "",
    val mchtNo: String = "",
    val status: Status = Status.INACTIVE,
    val storeName: String = "",
    val storeNo: String = "",
    val terminalNo: String = "",
    val userNo: String = "",
    val userName: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInfo> = Creator()
    }

    class Creator : Parcelable.Creator<DeviceInfo> {
        /**
         * Fields are read by position, so this order must match writeToParcel exactly. The eighth
         * string becomes a Status by name, and valueOf throws IllegalArgumentException for an
         * unknown name.
         */
        override fun createFromParcel(parcel: Parcel): DeviceInfo =
            DeviceInfo(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, Status.valueOf(parcel.readString()!!), parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
            )

        override fun newArray(size: Int): Array<DeviceInfo?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(createDate)
        out.writeString(deviceModel)
        out.writeString(deviceNo)
        out.writeString(factoryName)
        out.writeString(factoryNo)
        out.writeString(isvId)
        out.writeString(mchtNo)
        // Writes the enum's name for Status.valueOf to restore; renaming a constant breaks reading
        // data written under the old name.
        out.writeString(status.name)
        out.writeString(storeName)
        out.writeString(storeNo)
        out.writeString(terminalNo)
        out.writeString(userNo)
        out.writeString(userName)
    }
}
