/*
 * String delegate for MMKVData: writes go under the constructor key, and a read that finds nothing
 * falls back to defValue; the property name is never used.
 */
package com.bank.jilin.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringProperty(private val key: String, private val defValue: String) : ReadWriteProperty<MMKVData, String> {
    override fun setValue(thisRef: MMKVData, property: KProperty<*>, value: String) {
        thisRef.kv.encode(key, value)
    }

    override fun getValue(thisRef: MMKVData, property: KProperty<*>): String {
        return thisRef.kv.decodeString(key, defValue) ?: defValue
    }
}
