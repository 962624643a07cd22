/*
 * Builds the lazy delegate that gives a fragment a view model holding ISFlowState, scoped to a
 * navigation graph. The viewModelProvider parameter is a function of a MavericksStateFactory and a
 * NavBackStackEntry. ISFlowViewModelCreator implements that same two-argument function shape, so
 * it can be passed in here. viewModelClassForName is wrapped in ViewModelClassNameProvider to
 * supply the name used as the key.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.navigation.NavigationViewModelDelegateFactory
import androidx.navigation.NavBackStackEntry
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Provides a navigation graph scoped view model whose state is [ISFlowState].
 */
class ISFlowStateDelegateProvider<VM : MavericksViewModel<ISFlowState>>(
    private val viewModelClass: KClass<VM>,
    private val navGraphId: Int,
    private val viewModelProvider: MavericksStateFactory<VM, ISFlowState>.(NavBackStackEntry) -> VM,
    private val viewModelClassForName: KClass<*>
) : MavericksDelegateProvider<Fragment, VM>() {

    /**
     * Kotlin calls this when a fragment property is delegated with by, so the factory check runs
     * as the fragment instance is built, not on first read. Any factory that is not a
     * NavigationViewModelDelegateFactory makes error throw IllegalStateException. Otherwise the
     * returned Lazy holds the view model class, name provider, state class, graph id and provider
     * until the property is read.
     */
    override fun provideDelegate(
        thisRef: Fragment,
        property: KProperty<*>
    ): Lazy<VM> =
        when (val factory = Mavericks.viewModelDelegateFactory) {
            is NavigationViewModelDelegateFactory ->
                factory.createLazyNavigationViewModel(
                    thisRef, property, viewModelClass,
                    ViewModelClassNameProvider(viewModelClassForName), ISFlowState::class, navGraphId, viewModelProvider
                )
            else -> error(
                "Navigation ViewModels require that Mavericks.viewModelDelegateFactory have an implementation of NavigationViewModelDelegateFactory.\n \n To setup the default factory configuration, you can use the default factory DefaultNavigationViewModelDelegateFactory.\n DefaultNavigationViewModelDelegateFactory also implements DefaultViewModelDelegateFactory by default.\n \n Mavericks.viewModelDelegateFactory = DefaultNavigationViewModelDelegateFactory()"
            )
        }
}
