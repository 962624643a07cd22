/*
 * Dictionary list response made Parcelable by passing each item to FeedTypeItem's own
 * writeToParcel and CREATOR, so the two layouts must stay in step.
 */
package com.bank.jilin.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 获取数据字典 响应数据
 */
data class GetDictionaryResponse(
    val list: List<FeedTypeItem> = emptyList()
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the count first so the reader knows how many items follow; for example, two items
     * give the int 2 followed by six strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach { item ->
            item.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<GetDictionaryResponse> {
        override fun createFromParcel(source: Parcel): GetDictionaryResponse {
            val size = source.readInt()
            val list = ArrayList<FeedTypeItem>(size)
            repeat(size) {
                list.add(FeedTypeItem.CREATOR.createFromParcel(source))
            }
            return GetDictionaryResponse(list)
        }

        override fun newArray(size: Int): Array<GetDictionaryResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetDictionaryResponse> = Creator()
    }
}
