/*
 * Lazily provides the step 6 view model scoped to the navigation graph whose id is navGraphId. It
 * needs the global Mavericks delegate factory to support navigation. The fragment, property, view
 * model class, key supplier, state class, graph id and provider function (for example
 * ISStep6FragmentNavGraphViewModel1) all go to that factory.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

class ISStep6FragmentNavGraphViewModel2<T, VM : com.airbnb.mvrx.MavericksViewModel<ISStep6State>>(
    private val viewModelClass: kotlin.reflect.KClass<VM>,
    private val navGraphId: kotlin.Int,
    private val viewModelProvider: Function2<com.airbnb.mvrx.MavericksStateFactory<VM, ISStep6State>, androidx.navigation.NavBackStackEntry, VM>,
    private val viewModelClassInlined: kotlin.reflect.KClass<*>
) : com.airbnb.mvrx.MavericksDelegateProvider<T, VM>()
        where T : androidx.fragment.app.Fragment, T : com.airbnb.mvrx.MavericksView {
    override fun provideDelegate(
        thisRef: T,
        property: kotlin.reflect.KProperty<*>
    ): kotlin.Lazy<VM> {
        // If the configured factory is not a NavigationViewModelDelegateFactory, delegation fails
        // at once with an IllegalStateException whose message explains the setup. The key supplier
        // returns the class name of viewModelClassInlined.
        return (com.airbnb.mvrx.Mavericks.viewModelDelegateFactory as? com.airbnb.mvrx.navigation.NavigationViewModelDelegateFactory
            ?: error(
                "Navigation ViewModels require that Mavericks.viewModelDelegateFactory have an implementation of NavigationViewModelDelegateFactory.\n \n To setup the default factory configuration, you can use the default factory DefaultNavigationViewModelDelegateFactory.\n DefaultNavigationViewModelDelegateFactory also implements DefaultViewModelDelegateFactory by default.\n \n Mavericks.viewModelDelegateFactory = DefaultNavigationViewModelDelegateFactory()"
            )).createLazyNavigationViewModel(
                thisRef,
                property,
                viewModelClass,
                ISStep6FragmentNavGraphViewModel21(viewModelClassInlined),
                ISStep6State::class,
                navGraphId,
                viewModelProvider
            )
    }
}
