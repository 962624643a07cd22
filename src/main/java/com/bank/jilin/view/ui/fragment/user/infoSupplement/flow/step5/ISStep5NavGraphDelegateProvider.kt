/*
 * Supplies a lazy property delegate for a fragment's ISStep5State view model, which lives in a
 * navigation graph's back stack entry. provideDelegate first checks the global Mavericks delegate
 * factory. It then hands that factory the graph id, a class-name key provider and the provider
 * callback. The callback receives the resolved back stack entry and builds the view model.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.navigation.NavigationViewModelDelegateFactory
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

// Lazily provides the nav-graph scoped view model; requires a navigation-aware delegate factory.
class ISStep5NavGraphDelegateProvider<VM : MavericksViewModel<ISStep5State>>(private val viewModelClass: KClass<VM>, @param:IdRes private val navGraphId: Int, private val viewModelProvider: (MavericksStateFactory<VM, ISStep5State>, NavBackStackEntry) -> VM, private val viewModelClassInlined: KClass<*>) : MavericksDelegateProvider<Fragment, VM>() {
    override fun provideDelegate(thisRef: Fragment, property: KProperty<*>): Lazy<VM> {
        // Fails as soon as the delegate is created, not on first access, when the app has not
        // installed a navigation-capable factory. The message shows the one-line setup.
        val viewModelDelegateFactory = Mavericks.viewModelDelegateFactory as? NavigationViewModelDelegateFactory
            ?: throw IllegalStateException(
                """
                        |Navigation ViewModels require that Mavericks.viewModelDelegateFactory have an implementation of NavigationViewModelDelegateFactory.
                        | 
                        | To setup the default factory configuration, you can use the default factory DefaultNavigationViewModelDelegateFactory.
                        | DefaultNavigationViewModelDelegateFactory also implements DefaultViewModelDelegateFactory by default.
                        | 
                        | Mavericks.viewModelDelegateFactory = DefaultNavigationViewModelDelegateFactory()
                    """.trimMargin()
            )
        // The key is the Java name of viewModelClassInlined, so delegates that use the same class
        // in the same graph entry resolve to the same instance.
        return viewModelDelegateFactory.createLazyNavigationViewModel(
            thisRef,
            property,
            viewModelClass,
            ViewModelClassNameProvider(viewModelClassInlined),
            ISStep5State::class,
            navGraphId,
            viewModelProvider
        )
    }
}
