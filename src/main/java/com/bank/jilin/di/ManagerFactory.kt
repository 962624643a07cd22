/*
 * Builds a KVManager from four scope lookups. Each lookup is typed by the matching constructor
 * parameter, so every one of those types needs a Koin definition.
 */
package com.bank.jilin.di

import com.bank.jilin.repository.kv.KVManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ManagerFactory : (Scope, ParametersHolder) -> KVManager {
    override fun invoke(scope: Scope, params: ParametersHolder): KVManager {
        return KVManager(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
