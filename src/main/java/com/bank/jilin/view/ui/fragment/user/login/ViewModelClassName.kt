/*
 * Returns the JVM class name of the given class, the same string LoginViewModelFactory uses as its
 * key.
 */
package com.bank.jilin.view.ui.fragment.user.login

import kotlin.reflect.KClass

class ViewModelClassName(
	private val viewModelClassInlined: KClass<*>
) : () -> String {
	override fun invoke(): String {
		return viewModelClassInlined.java.name
	}
}
