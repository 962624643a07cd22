package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

import kotlin.reflect.KClass

/**
 * Supplies the view model class name used as the view model key.
 */
class ViewModelClassNameProvider(private val viewModelClassForName: KClass<*>) : () -> String {
    /**
     * Gives the Java binary name, so a nested class yields "Outer$Inner".
     */
    override fun invoke(): String = viewModelClassForName.java.name
}
