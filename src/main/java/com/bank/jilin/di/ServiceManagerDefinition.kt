package com.bank.jilin.di

import com.bank.jilin.network.api.ServiceManager

import org.koin.core.definition.Definition

// Arguments resolve in order: UserApi, StaffApi, StoreApi, OtherApi, CollToolApi, TransApi, MyBillApi, SaleActivityApi
val ServiceManagerDefinition: Definition<ServiceManager> = {
    ServiceManager(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
