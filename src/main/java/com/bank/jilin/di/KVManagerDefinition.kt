package com.bank.jilin.di

import com.bank.jilin.repository.kv.KVManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for KVManager, built by ManagerFactory.
 */
internal class KVManagerDefinition : (Scope, ParametersHolder) -> KVManager by ManagerFactory
