/*
 * Koin definition for WebLocalRepository; get() resolves its one argument by the constructor's
 * parameter type.
 */
package com.bank.jilin.di

import com.bank.jilin.repository.WebLocalRepository
import org.koin.core.definition.Definition

internal val webLocalRepositoryDefinition: Definition<WebLocalRepository> =
    { WebLocalRepository(get()) }
