/*
 * Supplies a Fragment property delegate that lazily gets a MavericksViewModel holding ISFlowState,
 * scoped to a navigation graph. When the delegate is created, it checks that the global Mavericks
 * delegate factory is navigation-aware. It then hands the view model class, graph id, state class
 * and provider lambda to that factory. The lookup key comes from the name of inlinedViewModelClass
 * rather than viewModelClass.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.navigation.NavigationViewModelDelegateFactory
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * viewModelProvider builds the view model from a state factory and the back stack entry of the
 * graph named by navGraphId.
 */
class ISStep1NavGraphViewModelDelegate<VM : MavericksViewModel<ISFlowState>> constructor(
    private val viewModelClass: KClass<VM>,
    private val navGraphId: Int,
    private val viewModelProvider: (MavericksStateFactory<VM, ISFlowState>, NavBackStackEntry) -> VM,
    private val inlinedViewModelClass: KClass<*>
) : MavericksDelegateProvider<Fragment, VM>() {

    override fun provideDelegate(thisRef: Fragment, property: KProperty<*>): Lazy<VM> {
        val viewModelDelegateFactory = Mavericks.viewModelDelegateFactory
        // Nav graph scoped view models need a navigation-aware delegate factory
        if (viewModelDelegateFactory !is NavigationViewModelDelegateFactory) {
            // Thrown when the property delegate is created, so a misconfigured factory fails
            // before the view model is first read.
            throw IllegalStateException(
                "Navigation ViewModels require that Mavericks.viewModelDelegateFactory have an implementation of NavigationViewModelDelegateFactory.\n \n To setup the default factory configuration, you can use the default factory DefaultNavigationViewModelDelegateFactory.\n DefaultNavigationViewModelDelegateFactory also implements DefaultViewModelDelegateFactory by default.\n \n Mavericks.viewModelDelegateFactory = DefaultNavigationViewModelDelegateFactory()"
            )
        }
        // Returns a Lazy, so the view model is only obtained on first access to the property.
        return viewModelDelegateFactory.createLazyNavigationViewModel(
            thisRef,
            property,
            viewModelClass,
            { inlinedViewModelClass.java.name },
            ISFlowState::class,
            navGraphId,
            viewModelProvider
        )
    }
}
