/*
 * Function object that resolves an InfoSupplementRepository from the Koin scope of the given
 * ComponentCallbacks.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import android.content.ComponentCallbacks
import com.bank.jilin.repository.InfoSupplementRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InfoSupplementRepositoryInjector(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val function: (() -> ParametersHolder)?
) : () -> InfoSupplementRepository {
    /**
     * Each call asks the scope again, passing the optional qualifier and parameter function
     * through to Koin unchanged.
     */
    override fun invoke(): InfoSupplementRepository = callbacks.getKoinScope().get(InfoSupplementRepository::class, qualifier, function)
}
