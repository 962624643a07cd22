/*
 * Supplies "user_protocol" as parameter index 0, which names the MMKV store that ProtocolFactory
 * wraps.
 */
package com.bank.jilin.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal object ProtocolParameters : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder = parametersOf("user_protocol")
}
