package com.bank.jilin.di

import com.bank.jilin.App
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.utils.KCache
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.dsl.module

val viewModelModule = module { viewModelModuleBlock() }
val serviceModule = module { serviceModuleBlock() }
val liveDataModule = module {
    // Single instance, so every fragment that injects it shares the same picture LiveData and sees
    // the same posted values.
    single { BaseFragment.PictureLiveData() }
}
val repositoryModule = module { repositoryModuleBlock() }
val localRepositoryModule = module {
    single(definition = webLocalRepositoryDefinition)
    single(definition = userLocalRepositoryDefinition)
    single(definition = staffLocalRepositoryDefinition)
    single(definition = storeLocalRepositoryDefinition)
    single(definition = infoSupplementLocalRepositoryDefinition)
    single(definition = collToolLocalRepositoryDefinition)
    single(definition = transLocalRepositoryDefinition)
    single(definition = myBIllLocalRepositoryDefinition)
    single(definition = saleActivityLocalRepositoryDefinition)
}
val remoteRepositoryModule = module { remoteRepositoryModuleBlock() }
val jsonModule = module {
    // KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes by reflection,
    // honouring default values and nullability.
    single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
}
val mmkvModule = module { mmkvModuleBlock() }
val cacheModule = module {
    // Tied to the application instance, so App.INSTANCE must be set before this singleton is first
    // resolved.
    single { KCache.get(App.INSTANCE) }
}
/**
 * Every module Koin should load; any dependency resolved with get() must be defined in one of
 * these, or resolution fails at runtime.
 */
val appModule =
    listOf(
        viewModelModule, repositoryModule, serviceModule, dbModule,
        jsonModule, httpClientModule, mmkvModule,
        localRepositoryModule,
        remoteRepositoryModule,
        cacheModule,liveDataModule
    )
