/*
 * Maps a Float property onto a fixed key in the owning MMKVData's kv store. Reads pass defValue to
 * decodeFloat.
 */
package com.bank.jilin.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FloatProperty(private val key: String, private val defValue: Float) : ReadWriteProperty<MMKVData, Float>{
    override fun setValue(thisRef: MMKVData, property: KProperty<*>, value: Float) {
        thisRef.kv.encode(key, value)
    }

    override fun getValue(thisRef: MMKVData, property: KProperty<*>): Float {
        return thisRef.kv.decodeFloat(key, defValue)
    }
}
