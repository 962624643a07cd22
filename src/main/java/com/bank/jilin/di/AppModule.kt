package com.bank.jilin.di

import com.bank.jilin.App
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.network.api.CollToolApi
import com.bank.jilin.network.api.MyBillApi
import com.bank.jilin.network.api.OtherApi
import com.bank.jilin.network.api.SaleActivityApi
import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.network.api.StaffApi
import com.bank.jilin.network.api.StoreApi
import com.bank.jilin.network.api.TransApi
import com.bank.jilin.network.api.UserApi
import com.bank.jilin.repository.CollToolRemoteRepository
import com.bank.jilin.repository.CollToolRepository
import com.bank.jilin.repository.InfoSupplementRemoteRepository
import com.bank.jilin.repository.InfoSupplementRepository
import com.bank.jilin.repository.MyBIllRemoteRepository
import com.bank.jilin.repository.MyBIllRepository
import com.bank.jilin.repository.SaleActivityRemoteRepository
import com.bank.jilin.repository.SaleActivityRepository
import com.bank.jilin.repository.StaffRemoteRepository
import com.bank.jilin.repository.StaffRepository
import com.bank.jilin.repository.StoreRemoteRepository
import com.bank.jilin.repository.StoreRepository
import com.bank.jilin.repository.TransRemoteRepository
import com.bank.jilin.repository.TransRepository
import com.bank.jilin.repository.UserRemoteRepository
import com.bank.jilin.repository.UserRepository
import com.bank.jilin.repository.WebRemoteRepository
import com.bank.jilin.repository.WebRepository
import com.bank.jilin.utils.KCache
import com.bank.jilin.viewmodel.EventViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Remote Repository Module，对应Remote Data Source
 *
 * 以单例方式注册各 Remote Repository
 */
val remoteRepositoryModuleBlock: Module.() -> Unit = {
    single { WebRemoteRepository(get()) }
    single { UserRemoteRepository(get()) }
    single { StaffRemoteRepository(get()) }
    single { StoreRemoteRepository(get()) }
    single { InfoSupplementRemoteRepository(get()) }
    single { CollToolRemoteRepository(get()) }
    single { TransRemoteRepository(get()) }
    single { MyBIllRemoteRepository(get()) }
    single { SaleActivityRemoteRepository(get()) }
}

/**
 * Repository Module，由 Remote 与 Local Repository 组合而成的单例
 */
val repositoryModuleBlock: Module.() -> Unit = {
    // Web Repository
    single { WebRepository(get(), get(), get()) }
    // 人员Repository
    single { UserRepository(get(), get()) }
    // 员工Repo
    single { StaffRepository(get(), get()) }
    // 门店Repo
    single { StoreRepository(get(), get()) }
    // 信息补充 Repository
    single { InfoSupplementRepository(get(), get()) }
    single { CollToolRepository(get(), get()) }
    // 交易 Repository
    single { TransRepository(get(), get()) }
    // 我的账单 Repository
    single { MyBIllRepository(get(), get()) }
    // 销售活动 Repository
    single { SaleActivityRepository(get(), get()) }
}

/**
 * Each API is a Koin single, so one instance per type is built lazily on first injection and
 * shared app-wide; the factories receive the application context, never an activity.
 */
val serviceModuleBlock: Module.() -> Unit = {
    single<UserApi> { createUserApi(androidContext()) }
    single<StaffApi> { createStaffApi(androidContext()) }
    single<StoreApi> { createStoreApi(androidContext()) }
    single<OtherApi> { createOtherApi(androidContext()) }
    single<CollToolApi> { createCollToolApi(androidContext()) }
    single<TransApi> { createTransApi(androidContext()) }
    single<MyBillApi> { createMyBillApi(androidContext()) }
    single<SaleActivityApi> { createSaleActivityApi(androidContext()) }
    single<ServiceManager> { createServiceManager(androidContext()) }
}

val viewModelModuleBlock: Module.() -> Unit = {
    // EventViewModel is a Koin single, not a scoped view model, so every consumer shares one
    // instance for the app's lifetime.
    single { EventViewModel() }
}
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
