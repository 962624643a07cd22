/*
 * Builds a KVCache around the MMKV instance that Koin resolves with the "user_cache" name supplied
 * by CacheParameters.
 */
package com.bank.jilin.di

import com.bank.jilin.repository.kv.KVCache
import com.tencent.mmkv.MMKV
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CacheFactory : (Scope, ParametersHolder) -> KVCache {
    override fun invoke(scope: Scope, params: ParametersHolder): KVCache {
        val kv = scope.get<MMKV>(parameters = CacheParameters)
        return KVCache(kv)
    }
}
