/*
 * Constructs a StaffRemoteRepository for Koin from the ServiceManager resolved out of the caller's
 * scope.
 */
package com.bank.jilin.di

import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.repository.StaffRemoteRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class StaffRemoteRepositoryDefinition : Function2<Scope, ParametersHolder,
    StaffRemoteRepository> {
  /**
   * Parameters are ignored, so the repository depends only on what the scope provides.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder):
      StaffRemoteRepository = StaffRemoteRepository(
    scope.get<ServiceManager>()
  )
}
