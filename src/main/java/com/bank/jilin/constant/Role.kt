package com.bank.jilin.constant

import android.os.Parcel
import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData

/**
 * 用户角色, as the server names it. Parcelled by name; CREATOR is read directly by the models that
 * parcel a role inline.
 */
enum class Role(val aliasName: String) : Parcelable, IPickerViewData {
    /**
     * DEFAULT has an empty alias, so it would show as a blank row in a picker.
     */
    DEFAULT(""),
    INTERIM("临时用户"),
    ISUPER("机构管理员"),
    MSUPER("超级管理员"),
    MADMIN("商户管理员"),
    SADMIN("门店管理员"),
    NORMAL("普通操作员");

    override fun getPickerViewText(): String = aliasName

    /**
     * Only the name is written, so entry order does not matter, but a renamed entry cannot be read
     * back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the creator is reachable as Role.CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<Role> {
        /**
         * Throws on a null string or on a name that no entry has.
         */
        override fun createFromParcel(parcel: Parcel): Role = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<Role?> = arrayOfNulls(size)
    }
}
