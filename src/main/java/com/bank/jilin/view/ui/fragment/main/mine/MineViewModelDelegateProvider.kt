/*
 * Supplies the lazy MineViewModel delegate for a MineFragment property by passing the class, key,
 * state class and building function to the Mavericks delegate factory.
 */
package com.bank.jilin.view.ui.fragment.main.mine

import androidx.fragment.app.Fragment

import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory

import kotlin.reflect.KClass
import kotlin.reflect.KProperty

private class MineViewModelDelegateProvider(
    private val viewModelClass: KClass<MineViewModel>,
    private val existingViewModel: Boolean,
    private val viewModelProvider: (MavericksStateFactory<MineViewModel, MineState>) -> MineViewModel,
    private val keyFactory: () -> String
) : MavericksDelegateProvider<MineFragment, MineViewModel>() {
    /**
     * Kotlin runs this once when the delegated property is set up; the returned Lazy builds or
     * finds the ViewModel on first access, and existingViewModel is passed on unchanged.
     */
    override operator fun provideDelegate(thisRef: MineFragment, property: KProperty<*>): Lazy<MineViewModel> =
        Mavericks.viewModelDelegateFactory.createLazyViewModel(
            thisRef,
            property,
            viewModelClass,
            { keyFactory() },
            stateClass = MineState::class,
            existingViewModel = existingViewModel,
            viewModelProvider = viewModelProvider
        )
}
