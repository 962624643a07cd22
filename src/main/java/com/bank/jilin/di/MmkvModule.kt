package com.bank.jilin.di

import com.bank.jilin.repository.kv.KVCache
import com.bank.jilin.repository.kv.KVConfigure
import com.bank.jilin.repository.kv.KVManager
import com.bank.jilin.repository.kv.KVProtocol
import com.bank.jilin.repository.kv.KVUserInfo
import com.tencent.mmkv.MMKV
import org.koin.core.module.Module

/**
 * Applied to a Koin Module, this object registers the key-value bindings; each store type is bound
 * once, so registering it again in the same module would clash.
 */
internal object MmkvModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // MMKV is resolved anew on every request; the key-value stores are shared singletons
        module.factory<MMKV>(definition = MmkvDefinition())
        module.single<KVUserInfo>(definition = KVUserInfoDefinition())
        module.single<KVConfigure>(definition = KVConfigureDefinition())
        module.single<KVCache>(definition = KVCacheDefinition())
        module.single<KVProtocol>(definition = KVProtocolDefinition())
        // KVManager is registered after the four stores it sits beside.
        module.single<KVManager>(definition = KVManagerDefinition())
    }
}

/**
 * The key-value bindings as a module block, applied by mmkvModule in AppModule.kt.
 */
val mmkvModuleBlock: Module.() -> Unit = MmkvModule
