/*
 * Maps a Double property onto a fixed key in the owning MMKVData's kv store. Reads pass defValue
 * to decodeDouble.
 */
package com.bank.jilin.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class DoubleProperty (private val key: String, private val defValue: Double) : ReadWriteProperty<MMKVData, Double>{

    override fun setValue(thisRef: MMKVData, property: KProperty<*>, value: Double) {
        thisRef.kv.encode(key, value)
    }

    override fun getValue(thisRef: MMKVData, property: KProperty<*>): Double {
        return thisRef.kv.decodeDouble(key, defValue)
    }
}
