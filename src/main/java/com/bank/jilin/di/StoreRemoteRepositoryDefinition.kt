/*
 * Gives Koin a StoreRemoteRepository backed by the ServiceManager resolved from the requesting
 * scope.
 */
package com.bank.jilin.di

import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.repository.StoreRemoteRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class StoreRemoteRepositoryDefinition : Function2<Scope, ParametersHolder,
    StoreRemoteRepository> {
  /**
   * A new repository object is created on each call, and parameters is never read.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): StoreRemoteRepository =
      StoreRemoteRepository(
    scope.get<ServiceManager>()
  )
}
