/*
 * Builds an InfoSupplementRemoteRepository when Koin asks for it, pulling the ServiceManager from
 * the scope that made the request.
 */
package com.bank.jilin.di

import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.repository.InfoSupplementRemoteRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InfoSupplementRemoteRepositoryDefinition : Function2<Scope, ParametersHolder,
    InfoSupplementRemoteRepository> {
  /**
   * Because parameters is never read, any values passed at injection time have no effect.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder):
      InfoSupplementRemoteRepository = InfoSupplementRemoteRepository(
    scope.get<ServiceManager>()
  )
}
