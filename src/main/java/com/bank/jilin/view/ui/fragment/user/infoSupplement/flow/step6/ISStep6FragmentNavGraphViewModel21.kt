/*
 * Supplies the view model key, the class name of viewModelClassInlined, on every call.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

internal class ISStep6FragmentNavGraphViewModel21(
    private val viewModelClassInlined: kotlin.reflect.KClass<*>
) : Function0<kotlin.String> {
    override fun invoke(): kotlin.String {
        return viewModelClassInlined.java.name
    }
}
