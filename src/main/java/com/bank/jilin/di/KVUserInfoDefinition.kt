package com.bank.jilin.di

import com.bank.jilin.repository.kv.KVUserInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for KVUserInfo, built by UserInfoFactory.
 */
internal class KVUserInfoDefinition : (Scope, ParametersHolder) -> KVUserInfo by UserInfoFactory
