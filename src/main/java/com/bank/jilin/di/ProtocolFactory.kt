/*
 * Wraps the MMKV instance that the current Koin scope resolves with ProtocolParameters in a new
 * KVProtocol each time it is invoked.
 */
package com.bank.jilin.di

import com.bank.jilin.repository.kv.KVProtocol
import com.tencent.mmkv.MMKV
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProtocolFactory : (Scope, ParametersHolder) -> KVProtocol {
    override fun invoke(scope: Scope, params: ParametersHolder): KVProtocol {
        val kv = scope.get<MMKV>(parameters = ProtocolParameters)
        return KVProtocol(kv)
    }
}
