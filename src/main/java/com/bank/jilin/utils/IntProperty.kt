/*
 * Maps an Int property onto a fixed key in the owning MMKVData's kv store. Reads pass defValue to
 * decodeInt.
 */
package com.bank.jilin.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntProperty (private val key: String, private val defValue: Int) : ReadWriteProperty<MMKVData, Int>{
    override fun setValue(thisRef: MMKVData, property: KProperty<*>, value: Int) {
        thisRef.kv.encode(key, value)
    }

    override fun getValue(thisRef: MMKVData, property: KProperty<*>): Int {
        return thisRef.kv.decodeInt(key, defValue)
    }
}
