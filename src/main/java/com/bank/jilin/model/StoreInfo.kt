/*
 * Describes a store that can be shown in a picker wheel under its store name and passed between
 * Android components as a Parcel. writeToParcel and Creator.createFromParcel must keep the same
 * twelve-field order, with status carried as its enum constant's name.
 */
package com.bank.jilin.model

import android.os.Parcel
import android.os.Parcelable
import com.bank.jilin.constant.Status
import com.contrarywind.interfaces.IPickerViewData

data class StoreInfo(
    val storeBrief: String = "",
    val storeName: String = "",
    val storeNo: String = "",
    val address: String = "",
    val mchtNo: String = "",
    val createDate: String = "",
    val status: Status = Status.ACTIVE,
    val phone: String = "",
    val description: String = "",
    val storePic1: String = "",
    val storePic2: String = "",
    val storePic3: String = ""
) : Parcelable, IPickerViewData {
    /**
     * The picker wheel labels this entry with the store name.
     */
    override fun getPickerViewText(): String {
        return storeName!!
    }

    class Creator : Parcelable.Creator<StoreInfo> {
        override fun createFromParcel(parcel: Parcel): StoreInfo {
            // Reads fields in exactly the order writeToParcel wrote them; the non-null assertions
            // hold because every property written is a non-null value.
            return StoreInfo(
                storeBrief = parcel.readString()!!,
                storeName = parcel.readString()!!,
                storeNo = parcel.readString()!!,
                address = parcel.readString()!!,
                mchtNo = parcel.readString()!!,
                createDate = parcel.readString()!!,
                status = Status.valueOf(parcel.readString()!!),
                phone = parcel.readString()!!,
                description = parcel.readString()!!,
                storePic1 = parcel.readString()!!,
                storePic2 = parcel.readString()!!,
                storePic3 = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StoreInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreInfo> = Creator()
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeBrief)
        parcel.writeString(storeName)
        parcel.writeString(storeNo)
        parcel.writeString(address)
        parcel.writeString(mchtNo)
        parcel.writeString(createDate)
        // Writes the constant's name, e.g. ACTIVE, which Status.valueOf turns back into
        // Status.ACTIVE when reading.
        parcel.writeString(status.name)
        parcel.writeString(phone)
        parcel.writeString(description)
        parcel.writeString(storePic1)
        parcel.writeString(storePic2)
        parcel.writeString(storePic3)
    }
}
