/*
 * Supplies a lazy, navigation-graph-scoped Mavericks view model holding ISFlowState to a Fragment
 * property declared with by. provideDelegate first checks the global delegate factory. It then
 * hands that factory the base view model class, a key taken from the concrete class name, the
 * graph id and viewModelProvider. viewModelProvider later builds the instance from a state factory
 * and the graph's back stack entry, and ISFlowStateViewModelFactory has exactly that function
 * type.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import kotlin.reflect.KProperty

/**
 * viewModelClass is the declared base type, while inlinedViewModelClass is the concrete subclass
 * whose name becomes the key.
 */
private class ISFlowStateNavGraphDelegate(
    private val viewModelClass: kotlin.reflect.KClass<com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState>>,
    private val navGraphId: Int,
    private val viewModelProvider: (com.airbnb.mvrx.MavericksStateFactory<com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState>, com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState>, androidx.navigation.NavBackStackEntry) -> com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState>,
    private val inlinedViewModelClass: kotlin.reflect.KClass<out com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState>>
) : com.airbnb.mvrx.MavericksDelegateProvider<androidx.fragment.app.Fragment, com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState>>() {

    override operator fun provideDelegate(thisRef: androidx.fragment.app.Fragment, property: KProperty<*>): kotlin.Lazy<com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState>> {
        val viewModelDelegateFactory = com.airbnb.mvrx.Mavericks.viewModelDelegateFactory
        // Kotlin calls provideDelegate while the owning fragment is being constructed, so a
        // wrongly set global factory fails at that point rather than on first access.
        if (viewModelDelegateFactory !is com.airbnb.mvrx.navigation.NavigationViewModelDelegateFactory) {
            throw IllegalStateException("Navigation ViewModels require that Mavericks.viewModelDelegateFactory have an implementation of NavigationViewModelDelegateFactory.\n \n To setup the default factory configuration, you can use the default factory DefaultNavigationViewModelDelegateFactory.\n DefaultNavigationViewModelDelegateFactory also implements DefaultViewModelDelegateFactory by default.\n \n Mavericks.viewModelDelegateFactory = DefaultNavigationViewModelDelegateFactory()")
        }
        // The returned Lazy creates nothing until the property is first read.
        return viewModelDelegateFactory.createLazyNavigationViewModel(
            thisRef, property, viewModelClass, { inlinedViewModelClass.java.name }, com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState::class, navGraphId, viewModelProvider
        )
    }
}
