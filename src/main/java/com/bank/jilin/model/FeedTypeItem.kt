/*
 * Dictionary item holding a key, a value and a parent key, made Parcelable by hand so it can pass
 * between Android components.
 */
package com.bank.jilin.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 数据字典 响应数据
 */
data class FeedTypeItem(
    val itemKey: String = "",   // 字典项key
    val itemValue: String = "",  // 字典项值
    val parent: String = ""    // 上级字典key
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the three strings in a fixed order, and createFromParcel must read them back in that
     * same order: key, value, parent.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemKey)
        dest.writeString(itemValue)
        dest.writeString(parent)
    }

    class Creator : Parcelable.Creator<FeedTypeItem> {
        override fun createFromParcel(source: Parcel): FeedTypeItem {
            return FeedTypeItem(
                itemKey = source.readString()!!,
                itemValue = source.readString()!!,
                parent = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FeedTypeItem?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android looks up CREATOR to rebuild items, and GetDictionaryResponse also calls it
         * directly.
         */
        @JvmField val CREATOR: Parcelable.Creator<FeedTypeItem> = Creator()
    }
}
