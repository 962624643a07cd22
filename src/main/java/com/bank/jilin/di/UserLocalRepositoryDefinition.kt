/*
 * Koin definition for UserLocalRepository; get() resolves its one argument by the constructor's
 * parameter type.
 */
package com.bank.jilin.di

import com.bank.jilin.repository.UserLocalRepository
import org.koin.core.definition.Definition

internal val userLocalRepositoryDefinition: Definition<UserLocalRepository> =
    { UserLocalRepository(get()) }
