package com.bank.jilin.di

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
import org.koin.core.module.Module

/**
 * Remote Repository Module，对应Remote Data Source
 *
 * 以单例方式注册各 Remote Repository
 */
val remoteRepositoryModule: Module.() -> Unit = {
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
val repositoryModule: Module.() -> Unit = {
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
