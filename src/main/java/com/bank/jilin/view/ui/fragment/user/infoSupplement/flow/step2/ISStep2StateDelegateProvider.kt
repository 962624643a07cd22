/*
 * Builds the same kind of delegate as ISFlowStateDelegateProvider, but for view models whose state
 * is ISStep2State, scoped to the navigation graph navGraphId. The delegate checks the global
 * Mavericks factory first. It then hands the view model class, a name provider built from
 * viewModelClassForName, the state class and viewModelProvider to the navigation factory.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.navigation.NavigationViewModelDelegateFactory
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Provides a navigation graph scoped view model whose state is [ISStep2State].
 */
class ISStep2StateDelegateProvider<VM : MavericksViewModel<ISStep2State>>(
    private val viewModelClass: KClass<VM>,
    private val navGraphId: Int,
    private val viewModelProvider: MavericksStateFactory<VM, ISStep2State>.(NavBackStackEntry) -> VM,
    private val viewModelClassForName: KClass<*>
) : MavericksDelegateProvider<Fragment, VM>() {

    /**
     * Runs once, when the delegated property is set up in the fragment. A missing
     * NavigationViewModelDelegateFactory therefore fails during fragment construction with
     * IllegalStateException. ISStep2State::class tells the navigation factory which state type to
     * build, and viewModelProvider receives the state factory and back stack entry.
     */
    override fun provideDelegate(
        thisRef: Fragment,
        property: KProperty<*>
    ): Lazy<VM> =
        when (val factory = Mavericks.viewModelDelegateFactory) {
            is NavigationViewModelDelegateFactory ->
                factory.createLazyNavigationViewModel(
                    thisRef, property, viewModelClass,
                    ViewModelClassNameProvider(viewModelClassForName), ISStep2State::class, navGraphId, viewModelProvider
                )
            else -> error(
                "Navigation ViewModels require that Mavericks.viewModelDelegateFactory have an implementation of NavigationViewModelDelegateFactory.\n \n To setup the default factory configuration, you can use the default factory DefaultNavigationViewModelDelegateFactory.\n DefaultNavigationViewModelDelegateFactory also implements DefaultViewModelDelegateFactory by default.\n \n Mavericks.viewModelDelegateFactory = DefaultNavigationViewModelDelegateFactory()"
            )
        }
}
