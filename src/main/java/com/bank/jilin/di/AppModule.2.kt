package com.bank.jilin.di

import com.bank.jilin.network.api.CollToolApi
import com.bank.jilin.network.api.MyBillApi
import com.bank.jilin.network.api.OtherApi
import com.bank.jilin.network.api.SaleActivityApi
import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.network.api.StaffApi
import com.bank.jilin.network.api.StoreApi
import com.bank.jilin.network.api.TransApi
import com.bank.jilin.network.api.UserApi
import com.bank.jilin.viewmodel.EventViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Each API is a Koin single, so one instance per type is built lazily on first injection and
 * shared app-wide; the factories receive the application context, never an activity.
 */
val serviceModule = module {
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

val viewModelModule = module {
    // EventViewModel is a Koin single, not a scoped view model, so every consumer shares one
    // instance for the app's lifetime.
    single { EventViewModel() }
}
