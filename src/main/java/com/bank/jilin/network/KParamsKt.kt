package com.bank.jilin.network

/**
 * With duplicate keys the last pair wins, because mapOf keeps the final value. A pair whose value
 * is null is left out, as the JSON body would drop it.
 */
fun paramsOf(vararg pair: Pair<String, Any?>): KParams =
    KParams(pair.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
