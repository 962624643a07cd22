/*
 * Koin definition that builds a StoreLocalRepository with no injected dependencies.
 */
package com.bank.jilin.di

import com.bank.jilin.repository.StoreLocalRepository
import org.koin.core.definition.Definition

internal val storeLocalRepositoryDefinition: Definition<StoreLocalRepository> =
    { StoreLocalRepository() }
