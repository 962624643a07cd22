package com.bank.jilin.di

import com.tencent.mmkv.MMKV
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for MMKV, built by MmkvFactory from the store name in the first parameter.
 */
internal class MmkvDefinition : (Scope, ParametersHolder) -> MMKV by MmkvFactory
