/*
 * Produces a SaleActivityRemoteRepository for Koin and hands it the ServiceManager found in the
 * requesting scope.
 */
package com.bank.jilin.di

import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.repository.SaleActivityRemoteRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SaleActivityRemoteRepositoryDefinition : Function2<Scope, ParametersHolder,
    SaleActivityRemoteRepository> {
  /**
   * Each invocation constructs a separate repository, and the parameters argument is unused.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder):
      SaleActivityRemoteRepository = SaleActivityRemoteRepository(
    scope.get<ServiceManager>()
  )
}
