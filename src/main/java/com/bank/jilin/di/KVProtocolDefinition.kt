package com.bank.jilin.di

import com.bank.jilin.repository.kv.KVProtocol
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for KVProtocol, built by ProtocolFactory.
 */
internal class KVProtocolDefinition : (Scope, ParametersHolder) -> KVProtocol by ProtocolFactory
