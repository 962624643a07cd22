/*
 * Lets a Fragment declare, with by, a lazy Mavericks view model holding ISStep3State that is
 * scoped to a navigation graph rather than to the fragment. provideDelegate requires the global
 * delegate factory to support navigation. It then passes that factory the base class, a key built
 * from the concrete class name, the graph id and viewModelProvider. viewModelProvider must turn a
 * state factory and the graph's back stack entry into the instance, which is the signature
 * ISStep3StateViewModelFactory implements.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import kotlin.reflect.KProperty

/**
 * The key comes from inlinedViewModelClass, the concrete subclass, rather than from the base
 * viewModelClass.
 */
private class ISStep3StateNavGraphDelegate(
    private val viewModelClass: kotlin.reflect.KClass<com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State>>,
    private val navGraphId: Int,
    private val viewModelProvider: (com.airbnb.mvrx.MavericksStateFactory<com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State>, com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State>, androidx.navigation.NavBackStackEntry) -> com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State>,
    private val inlinedViewModelClass: kotlin.reflect.KClass<out com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State>>
) : com.airbnb.mvrx.MavericksDelegateProvider<androidx.fragment.app.Fragment, com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State>>() {

    override operator fun provideDelegate(thisRef: androidx.fragment.app.Fragment, property: KProperty<*>): kotlin.Lazy<com.airbnb.mvrx.MavericksViewModel<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State>> {
        val viewModelDelegateFactory = com.airbnb.mvrx.Mavericks.viewModelDelegateFactory
        // provideDelegate runs during construction of the owning fragment, so without a
        // NavigationViewModelDelegateFactory the fragment fails as soon as it is built.
        if (viewModelDelegateFactory !is com.airbnb.mvrx.navigation.NavigationViewModelDelegateFactory) {
            throw IllegalStateException("Navigation ViewModels require that Mavericks.viewModelDelegateFactory have an implementation of NavigationViewModelDelegateFactory.\n \n To setup the default factory configuration, you can use the default factory DefaultNavigationViewModelDelegateFactory.\n DefaultNavigationViewModelDelegateFactory also implements DefaultViewModelDelegateFactory by default.\n \n Mavericks.viewModelDelegateFactory = DefaultNavigationViewModelDelegateFactory()")
        }
        // Nothing is created here; the view model is built on the first read of the Lazy.
        return viewModelDelegateFactory.createLazyNavigationViewModel(
            thisRef, property, viewModelClass, { inlinedViewModelClass.java.name }, com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State::class, navGraphId, viewModelProvider
        )
    }
}
