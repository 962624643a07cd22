/*
 * Supplies "user_configure" as parameter index 0, which names the MMKV store that ConfigureFactory
 * wraps.
 */
package com.bank.jilin.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal object ConfigureParameters : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder = parametersOf("user_configure")
}
