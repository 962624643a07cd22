/*
 * Koin definition that builds a TransLocalRepository over the AppDataBase instance resolved from
 * the current Koin scope.
 */
package com.bank.jilin.di

import com.bank.jilin.db.AppDataBase
import com.bank.jilin.repository.TransLocalRepository
import org.koin.core.definition.Definition

internal val transLocalRepositoryDefinition: Definition<TransLocalRepository> = {
    TransLocalRepository(get<AppDataBase>())
}
