/*
 * Koin definition that constructs a new SaleActivityLocalRepository each time it runs, with no
 * injected dependencies.
 */
package com.bank.jilin.di

import com.bank.jilin.repository.SaleActivityLocalRepository
import org.koin.core.definition.Definition

internal val saleActivityLocalRepositoryDefinition: Definition<SaleActivityLocalRepository> =
    {
        SaleActivityLocalRepository()
    }
