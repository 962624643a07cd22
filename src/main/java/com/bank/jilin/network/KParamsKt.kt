package com.bank.jilin.network

/**
 * With duplicate keys the last pair wins, because mapOf keeps the final value.
 */
fun paramsOf(vararg pair: Pair<String, Any>): KParams = KParams(mapOf(*pair))
