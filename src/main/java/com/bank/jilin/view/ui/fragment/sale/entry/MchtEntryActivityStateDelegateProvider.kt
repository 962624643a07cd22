/*
 * Hands a delegated view model property to Mavericks' global delegate factory, with the state type
 * fixed to MchtEntryActivityState. Kotlin calls provideDelegate once, when a fragment declares the
 * property with by. The returned Lazy builds the view model through viewModelProvider only on
 * first read.
 */
package com.bank.jilin.view.ui.fragment.sale.entry

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

// Supplies the fragment's lazily created view model for MchtEntryActivityState.
class MchtEntryActivityStateDelegateProvider<T, VM : MavericksViewModel<MchtEntryActivityState>>(
        private val viewModelClass: KClass<VM>,
        private val existingViewModel: Boolean,
        private val viewModelProvider: (stateFactory: MavericksStateFactory<VM, MchtEntryActivityState>) -> VM,
        private val viewModelClassInlined: KClass<VM>
) : MavericksDelegateProvider<T, VM>() where T : Fragment, T : MavericksView {
    /**
     * The key is the Java class name of viewModelClassInlined, so every property of the same view
     * model class gets the same key. existingViewModel tells the factory to look up a view model
     * that already exists rather than create one.
     */
    override operator fun provideDelegate(thisRef: T, property: KProperty<*>): Lazy<VM> =
            Mavericks.viewModelDelegateFactory.createLazyViewModel(
                    thisRef,
                    property,
                    viewModelClass,
                    { viewModelClassInlined.java.name },
                    MchtEntryActivityState::class,
                    existingViewModel,
                    viewModelProvider
            )

}
