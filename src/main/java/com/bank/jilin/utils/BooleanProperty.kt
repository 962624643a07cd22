/*
 * Maps a Boolean property onto a fixed key in the owning MMKVData's kv store. decodeBool receives
 * defValue as its default.
 */
package com.bank.jilin.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class BooleanProperty(private val key: String, private val defValue: Boolean) :
    ReadWriteProperty<MMKVData, Boolean> {
    override fun setValue(thisRef: MMKVData, property: KProperty<*>, value: Boolean) {
        thisRef.kv.encode(key, value)
    }

    override fun getValue(thisRef: MMKVData, property: KProperty<*>): Boolean {
        return thisRef.kv.decodeBool(key, defValue)
    }
}
