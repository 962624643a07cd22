/*
 * Supplies the Java class name of viewModelClassInlined, the same key the step-2 view model
 * factory uses.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

import kotlin.reflect.KClass

class ISStep2ViewModelNameProvider(
    private val viewModelClassInlined: KClass<*>
) : () -> String {
    override fun invoke(): String {
        return viewModelClassInlined.java.name
    }
}
