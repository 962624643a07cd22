/*
 * Builds the property delegate a fragment uses to get an ISFlowState view model scoped to the
 * navigation graph navGraphId. provideDelegate checks the global Mavericks delegate factory, then
 * hands it the view model class, the graph id, a name provider and the viewModelProvider lambda,
 * for example a NavGraphViewModelFactory. It returns a Lazy, so the view model is only looked up
 * or created when the property is first read. The name provider and NavGraphViewModelFactory both
 * take the name of viewModelKeyClass, so passing the same key class to both lets them agree on one
 * view model.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry

import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.navigation.NavigationViewModelDelegateFactory
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState

import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Provides the lazy delegate for the [ISFlowState] view model shared across the navigation graph [navGraphId].
 */
class NavGraphViewModelDelegateProvider<T, VM : MavericksViewModel<ISFlowState>>(
    private val viewModelClass: KClass<VM>,
    private val navGraphId: Int,
    private val viewModelProvider: (MavericksStateFactory<VM, ISFlowState>, NavBackStackEntry) -> VM,
    private val viewModelKeyClass: KClass<*>
) : MavericksDelegateProvider<T, VM>() where T : Fragment, T : MavericksView {
    /**
     * Kotlin calls this once for each delegated property, when the fragment object is built, not
     * when the property is read.
     */
    override fun provideDelegate(
        thisRef: T,
        property: KProperty<*>
    ): Lazy<VM> {
        // The global factory is read here, so it must be set before any fragment using this
        // delegate is created.
        val factory = Mavericks.viewModelDelegateFactory
        // After this check the compiler smart-casts factory to NavigationViewModelDelegateFactory
        // for the call below.
        if (factory !is NavigationViewModelDelegateFactory) {
            // error() throws IllegalStateException, so a wrong factory setup fails as soon as the
            // fragment is built.
            error(
                "Navigation ViewModels require that Mavericks.viewModelDelegateFactory have an implementation of NavigationViewModelDelegateFactory.\n" +
                    " \n" +
                    " To setup the default factory configuration, you can use the default factory DefaultNavigationViewModelDelegateFactory.\n" +
                    " DefaultNavigationViewModelDelegateFactory also implements DefaultViewModelDelegateFactory by default.\n" +
                    " \n" +
                    " Mavericks.viewModelDelegateFactory = DefaultNavigationViewModelDelegateFactory()"
            )
        }

        // The returned Lazy runs viewModelProvider against the back stack entry of navGraphId on
        // first access.
        return factory.createLazyNavigationViewModel(
            thisRef,
            property,
            viewModelClass,
            NavGraphViewModelNameProvider(viewModelKeyClass),
            ISFlowState::class,
            navGraphId,
            viewModelProvider
        )
    }
}
