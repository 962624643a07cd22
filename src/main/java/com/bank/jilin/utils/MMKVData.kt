package com.bank.jilin.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty

/**
 * Base of the key-value stores: each delegated property is kept in kv under the key it names.
 */
open class MMKVData(val kv: MMKV) {

    /**
     * Absent keys read as defValue, false for booleans and "" for strings.
     */
    fun boolean(key: String, defValue: Boolean = false): ReadWriteProperty<MMKVData, Boolean> =
        BooleanProperty(key, defValue)

    fun string(key: String, defValue: String = ""): ReadWriteProperty<MMKVData, String> =
        StringProperty(key, defValue)

    /**
     * Reified, so T's class is passed for the CREATOR lookup without callers naming it.
     */
    inline fun <reified T : Parcelable> parcelable(key: String, defValue: T): ReadWriteProperty<MMKVData, T> =
        ParcelableProperty(key, T::class.java, defValue)
}
