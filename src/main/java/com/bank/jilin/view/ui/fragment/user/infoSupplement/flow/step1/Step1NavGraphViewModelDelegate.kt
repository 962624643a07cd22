/*
 * Lets a fragment declare a view model with ISStep1State through property delegation, scoped to
 * the navigation graph that navGraphId names. When the property is bound, provideDelegate asks the
 * global Mavericks view model delegate factory for a lazy navigation view model. It passes on the
 * key taken from the inlined class name and the provider function that builds the instance from a
 * state factory and a back stack entry.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry

import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.navigation.NavigationViewModelDelegateFactory

import kotlin.reflect.KClass
import kotlin.reflect.KProperty

private class Step1NavGraphViewModelDelegate<VM : MavericksViewModel<ISStep1State>>(
    private val viewModelClass: KClass<VM>,
    @IdRes
    private val navGraphId: Int,
    private val viewModelProvider: (MavericksStateFactory<VM, ISStep1State>, NavBackStackEntry) -> VM,
    private val inlinedViewModelClass: KClass<VM>
) : MavericksDelegateProvider<Fragment, VM>() {
    override fun provideDelegate(thisRef: Fragment, property: KProperty<*>): Lazy<VM> {
        val viewModelDelegateFactory = Mavericks.viewModelDelegateFactory
        // Only a factory that implements NavigationViewModelDelegateFactory can scope a view model
        // to a nav graph; with any other configured factory, binding fails with an
        // IllegalStateException whose message explains how to install
        // DefaultNavigationViewModelDelegateFactory.
        if (viewModelDelegateFactory is NavigationViewModelDelegateFactory) {
            return viewModelDelegateFactory.createLazyNavigationViewModel(
                thisRef, property, viewModelClass, { inlinedViewModelClass.java.name }, ISStep1State::class, navGraphId, viewModelProvider
            )
        }
        throw IllegalStateException(
            "Navigation ViewModels require that Mavericks.viewModelDelegateFactory have an implementation of NavigationViewModelDelegateFactory.\n \n" +
                    " To setup the default factory configuration, you can use the default factory DefaultNavigationViewModelDelegateFactory.\n" +
                    " DefaultNavigationViewModelDelegateFactory also implements DefaultViewModelDelegateFactory by default.\n \n" +
                    " Mavericks.viewModelDelegateFactory = DefaultNavigationViewModelDelegateFactory()"
        )
    }
}
