/*
 * Extension helpers that serialise and parse JSON through the shared Moshi instance, plus a
 * builder for org.json objects. The reified type parameter picks the adapter at compile time, so
 * the static type at the call site, not the runtime type, decides which adapter is used.
 */
@file:JvmName("MoshiUtilsKt")

package com.bank.core.utils

import com.squareup.moshi.Types

import java.lang.reflect.Type

import org.json.JSONArray
import org.json.JSONObject

/**
 * T::class.java is the raw class, so generic type arguments are dropped; use fromJsonList to parse
 * lists.
 */
inline fun <reified T> T.toJson():String{
    val adapter = MoshiUtils.INSTANCE.adapter(T::class.java)
    return adapter.toJson(this)
}

/**
 * Returns null when the text is the JSON literal null.
 */
inline fun <reified T> String.fromJson():T?{
    val adapter = MoshiUtils.INSTANCE.adapter(T::class.java)
    return adapter.fromJson(this)
}

/**
 * Builds the parameterised type List<T> so Moshi can pick an element adapter; a JSON null becomes
 * an empty list.
 */
inline fun <reified T> String.fromJsonList():List<T>{
    val type: Type = Types.newParameterizedType(List::class.java, T::class.java)
    val adapter = MoshiUtils.INSTANCE.adapter<List<T>>(type)
    return adapter.fromJson(this) ?: emptyList()
}

/**
 * Values of any type not listed below are skipped without error, e.g. jsonOf("a" to 1, "b" to
 * listOf(2)) yields {"a":1}.
 */
fun jsonOf(vararg pairs: Pair<String, Any>):JSONObject{
    val json = JSONObject()
    pairs.forEach { element ->
        when(element.second){
            is String -> json.put(element.first,element.second as String)
            is Int -> json.put(element.first,(element.second as Int))
            is Boolean -> json.put(element.first,(element.second as Boolean))
            is Double -> json.put(element.first,(element.second as Double))
            is Float -> json.put(element.first,(element.second as Float))
            is Long -> json.put(element.first,(element.second as Long))
            is Short -> json.put(element.first,(element.second as Short))
            is Char -> json.put(element.first,(element.second as Char))
            is Byte -> json.put(element.first,(element.second as Byte))
            is JSONObject -> json.put(element.first,(element.second as JSONObject))
            is JSONArray -> json.put(element.first,(element.second as JSONArray))
            null -> json.put(element.first,"")
        }
    }
    return json
}
