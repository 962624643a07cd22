/*
 * Opens an MMKV store whose ID is the first Koin parameter, as supplied by the parameter objects
 * in this package.
 */
package com.bank.jilin.di

import com.tencent.mmkv.MMKV
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MmkvFactory : (Scope, ParametersHolder) -> MMKV {
    override fun invoke(scope: Scope, params: ParametersHolder): MMKV {
        // Callers must pass a String at index 0. The name selects the backing MMKV storage, so
        // different names keep separate data.
        val prefName = params.elementAt<String>(0, String::class)
        // Encrypted single-process store named by the first parameter
        return MMKV.mmkvWithID(prefName, MMKV.SINGLE_PROCESS_MODE, "MMKV_CRYPT_KEY_PLACEHOLDER")
    }
}
