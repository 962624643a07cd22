/*
 * Koin definition that builds an InfoSupplementLocalRepository around the KVManager resolved from
 * the current Koin scope.
 */
package com.bank.jilin.di

import com.bank.jilin.repository.InfoSupplementLocalRepository
import com.bank.jilin.repository.kv.KVManager
import org.koin.core.definition.Definition

/**
 * Koin's get throws at creation time if no KVManager is registered.
 */
internal val infoSupplementLocalRepositoryDefinition: Definition<InfoSupplementLocalRepository> = {
    InfoSupplementLocalRepository(get<KVManager>())
}
