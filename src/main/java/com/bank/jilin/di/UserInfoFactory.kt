/*
 * Wraps the MMKV instance that the current Koin scope resolves with UserInfoParameters in a new
 * KVUserInfo each time it is invoked.
 */
package com.bank.jilin.di

import com.bank.jilin.repository.kv.KVUserInfo
import com.tencent.mmkv.MMKV
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserInfoFactory : (Scope, ParametersHolder) -> KVUserInfo {
    override fun invoke(scope: Scope, params: ParametersHolder): KVUserInfo {
        val kv = scope.get<MMKV>(parameters = UserInfoParameters)
        return KVUserInfo(kv)
    }
}
