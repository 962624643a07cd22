/*
 * Builds a TransRemoteRepository for Koin, taking its ServiceManager from the scope that requested
 * it.
 */
package com.bank.jilin.di

import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.repository.TransRemoteRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransRemoteRepositoryDefinition : Function2<Scope, ParametersHolder,
    TransRemoteRepository> {
  /**
   * The ServiceManager must already be bound in scope, or the lookup fails.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): TransRemoteRepository =
      TransRemoteRepository(
    scope.get<ServiceManager>()
  )
}
