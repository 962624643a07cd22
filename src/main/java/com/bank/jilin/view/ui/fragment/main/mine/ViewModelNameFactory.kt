/*
 * Supplies the ViewModel class's JVM binary name as the key string.
 */
package com.bank.jilin.view.ui.fragment.main.mine

import kotlin.reflect.KClass

private class ViewModelNameFactory(private val viewModelClass: KClass<*>) : () -> String {
    override fun invoke() = viewModelClass.java.name
}
