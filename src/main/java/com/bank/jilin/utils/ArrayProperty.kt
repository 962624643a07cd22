/*
 * Stores a byte array under a fixed key in the owning MMKVData's kv store. Reads fall back to
 * defValue.
 */
package com.bank.jilin.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ArrayProperty(private val key: String, private val defValue: ByteArray) : ReadWriteProperty<MMKVData, ByteArray>{
    override fun setValue(thisRef: MMKVData, property: KProperty<*>, value: ByteArray) {
        thisRef.kv.encode(key, value)
    }

    override fun getValue(thisRef: MMKVData, property: KProperty<*>): ByteArray {
        // If decodeBytes returns null, the elvis operator still returns defValue.
        return (thisRef.kv.decodeBytes(key, defValue) ?: defValue)
    }
}
