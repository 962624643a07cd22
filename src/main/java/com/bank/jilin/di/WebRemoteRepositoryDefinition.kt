/*
 * Supplies a WebRemoteRepository to Koin and wires in the ServiceManager found in the requesting
 * scope.
 */
package com.bank.jilin.di

import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.repository.WebRemoteRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class WebRemoteRepositoryDefinition : Function2<Scope, ParametersHolder, WebRemoteRepository> {
  /**
   * The ServiceManager is fetched on every invocation, and parameters plays no part.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): WebRemoteRepository =
      WebRemoteRepository(
    scope.get<ServiceManager>()
  )
}
