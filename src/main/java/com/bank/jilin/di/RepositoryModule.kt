/*
 * Koin module that registers every repository as one shared instance per container, built lazily
 * the first time it is requested.
 */
package com.bank.jilin.di

import com.bank.jilin.repository.CollToolRepository
import com.bank.jilin.repository.InfoSupplementRepository
import com.bank.jilin.repository.MyBIllRepository
import com.bank.jilin.repository.SaleActivityRepository
import com.bank.jilin.repository.StaffRepository
import com.bank.jilin.repository.StoreRepository
import com.bank.jilin.repository.TransRepository
import com.bank.jilin.repository.UserRepository
import com.bank.jilin.repository.WebRepository

import org.koin.dsl.module

/**
 * Each repository receives one constructor argument that get() resolves by type, so a matching
 * definition must exist in a loaded module or creation fails at runtime.
 */
val repositoryModule = module{
    single {
        WebRepository(get())
    }
    single {
        UserRepository(get())
    }
    single {
        StaffRepository(get())
    }
    single{
        StoreRepository(get())
    }
    single{
        InfoSupplementRepository(get())
    }
    single{
        CollToolRepository(get())
    }
    single{
        TransRepository(get())
    }
    single{
        MyBIllRepository(get())
    }
    single{
        SaleActivityRepository(get())
    }
}
