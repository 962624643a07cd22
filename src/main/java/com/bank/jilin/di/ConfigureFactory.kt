/*
 * Wraps the MMKV instance that the current Koin scope resolves with ConfigureParameters in a new
 * KVConfigure each time it is invoked.
 */
package com.bank.jilin.di

import com.bank.jilin.repository.kv.KVConfigure
import com.tencent.mmkv.MMKV
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfigureFactory : (Scope, ParametersHolder) -> KVConfigure {
    override fun invoke(scope: Scope, params: ParametersHolder): KVConfigure {
        val kv = scope.get<MMKV>(parameters = ConfigureParameters)
        return KVConfigure(kv)
    }
}
