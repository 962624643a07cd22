/*
 * Groups the user, configuration, cache and protocol key-value stores together.
 */
package com.bank.jilin.repository.kv

data class KVManager(
    val userInfo: KVUserInfo,
    val configure: KVConfigure,
    val cache: KVCache,
    val kvProtocol: KVProtocol
)
