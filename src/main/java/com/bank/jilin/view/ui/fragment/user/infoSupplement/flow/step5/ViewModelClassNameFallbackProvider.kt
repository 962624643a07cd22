/*
 * Lazily yields the Java class name of viewModelClassInlined, which can serve as a view model key.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import kotlin.reflect.KClass

class ViewModelClassNameFallbackProvider(private val viewModelClassInlined: KClass<*>) : Function0<String> {
    override fun invoke(): String {
        return (viewModelClassInlined.java).name
    }
}
