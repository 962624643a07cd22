/*
 * Creates MyBIllRemoteRepository instances for Koin and wires in the ServiceManager resolved from
 * the given scope.
 */
package com.bank.jilin.di

import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.repository.MyBIllRemoteRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MyBIllRemoteRepositoryDefinition : Function2<Scope, ParametersHolder,
    MyBIllRemoteRepository> {
  /**
   * Resolution throws if no ServiceManager binding is reachable from this scope.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder):
      MyBIllRemoteRepository = MyBIllRemoteRepository(
    scope.get<ServiceManager>()
  )
}
