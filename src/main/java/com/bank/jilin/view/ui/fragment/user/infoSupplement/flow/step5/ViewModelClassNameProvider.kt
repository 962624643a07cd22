/*
 * Returns the Java name of viewModelClassInlined on each call and is passed as the navigation
 * delegate's key.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import kotlin.reflect.KClass

class ViewModelClassNameProvider(private val viewModelClassInlined: KClass<*>) : Function0<String> {
    override fun invoke(): String {
        return (viewModelClassInlined.java).name
    }
}
