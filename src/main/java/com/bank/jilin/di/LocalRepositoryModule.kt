/*
 * Adds nine local repositories to the given Koin module as singletons. Each is built once and then
 * shared. Each get() is resolved by the type of the constructor parameter when that singleton is
 * first requested, so the order of declarations here does not matter.
 */
package com.bank.jilin.di

import com.bank.jilin.repository.CollToolLocalRepository
import com.bank.jilin.repository.InfoSupplementLocalRepository
import com.bank.jilin.repository.MyBIllLocalRepository
import com.bank.jilin.repository.SaleActivityLocalRepository
import com.bank.jilin.repository.StaffLocalRepository
import com.bank.jilin.repository.StoreLocalRepository
import com.bank.jilin.repository.TransLocalRepository
import com.bank.jilin.repository.UserLocalRepository
import com.bank.jilin.repository.WebLocalRepository
import org.koin.core.module.Module

internal object LocalRepositoryModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            single { WebLocalRepository(get()) }
            single { UserLocalRepository(get()) }
            // Repositories built with no arguments need nothing from Koin, while each of the
            // others takes exactly one resolved dependency.
            single { StaffLocalRepository() }
            single { StoreLocalRepository() }
            single { InfoSupplementLocalRepository(get()) }
            single { CollToolLocalRepository() }
            single { TransLocalRepository(get()) }
            single { MyBIllLocalRepository() }
            single { SaleActivityLocalRepository() }
        }
    }

}
