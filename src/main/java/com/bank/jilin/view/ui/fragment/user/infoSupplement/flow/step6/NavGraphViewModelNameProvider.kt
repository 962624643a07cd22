package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

import kotlin.reflect.KClass

/**
 * Supplies the key of the navigation graph view model: the name of [viewModelKeyClass].
 */
class NavGraphViewModelNameProvider(
    private val viewModelKeyClass: KClass<*>
) : () -> String {
    /**
     * Must return exactly the key NavGraphViewModelFactory passes to MavericksViewModelProvider.
     */
    override fun invoke(): String = viewModelKeyClass.java.name
}
