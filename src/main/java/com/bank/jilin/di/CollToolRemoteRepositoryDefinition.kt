/*
 * Supplies Koin with a CollToolRemoteRepository whose only dependency, ServiceManager, is looked
 * up in the requesting scope.
 */
package com.bank.jilin.di

import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.repository.CollToolRemoteRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CollToolRemoteRepositoryDefinition : Function2<Scope, ParametersHolder,
    CollToolRemoteRepository> {
  /**
   * The parameters argument is ignored, and each call builds a new repository.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): CollToolRemoteRepository
      = CollToolRemoteRepository(
    scope.get<ServiceManager>()
  )
}
