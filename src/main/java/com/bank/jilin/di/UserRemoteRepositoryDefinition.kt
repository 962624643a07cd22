/*
 * Creates a UserRemoteRepository for Koin by injecting the ServiceManager resolved from the
 * calling scope.
 */
package com.bank.jilin.di

import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.repository.UserRemoteRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UserRemoteRepositoryDefinition : Function2<Scope, ParametersHolder,
    UserRemoteRepository> {
  /**
   * No injection parameters are used, and each call returns a newly constructed repository.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): UserRemoteRepository =
      UserRemoteRepository(
    scope.get<ServiceManager>()
  )
}
