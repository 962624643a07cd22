package com.bank.jilin.di

import com.bank.jilin.repository.kv.KVConfigure
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for KVConfigure, built by ConfigureFactory.
 */
internal class KVConfigureDefinition : (Scope, ParametersHolder) -> KVConfigure by ConfigureFactory
