package com.bank.jilin.utils

import android.os.Parcelable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Stored under the constructor key as the value's parcel, read back through its class's CREATOR.
 * An absent key reads as defValue.
 */
class ParcelableProperty<T : Parcelable>(
    private val key: String,
    private val type: Class<T>,
    private val defValue: T
) : ReadWriteProperty<MMKVData, T> {
    override fun setValue(thisRef: MMKVData, property: KProperty<*>, value: T) {
        // The whole value is re-encoded on every assignment; later changes to the instance are not
        // stored.
        thisRef.kv.encode(key, value)
    }

    override fun getValue(thisRef: MMKVData, property: KProperty<*>): T {
        // The elvis covers a null from decodeParcelable, so the property never reads as null.
        return thisRef.kv.decodeParcelable(key, type, defValue) ?: defValue
    }
}
