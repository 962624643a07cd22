/*
 * Koin definition that builds a StaffLocalRepository with no injected dependencies.
 */
package com.bank.jilin.di

import com.bank.jilin.repository.StaffLocalRepository
import org.koin.core.definition.Definition

internal val staffLocalRepositoryDefinition: Definition<StaffLocalRepository> =
    { StaffLocalRepository() }
