package com.bank.jilin.di

import com.bank.jilin.repository.kv.KVCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for KVCache, built by CacheFactory.
 */
internal class KVCacheDefinition : (Scope, ParametersHolder) -> KVCache by CacheFactory
