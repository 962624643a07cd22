/*
 * Gives a Fragment a LoginState view model through the Mavericks lazy view model factory.
 * provideDelegate runs when a property is declared with this provider. It returns a Lazy, which
 * creates or finds the view model on first access, not when the property is declared.
 */
package com.bank.jilin.view.ui.fragment.user.login

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class LoginStateFragmentViewModelDelegate<T, VM : MavericksViewModel<LoginState>>(
    private val viewModelClass: KClass<VM>,
    private val existingViewModel: Boolean,
    private val viewModelProvider: (MavericksStateFactory<VM, LoginState>) -> VM,
    private val inlinedViewModelClass: KClass<VM>
) : MavericksDelegateProvider<T, VM>() where T : Fragment, T : MavericksView {

    override fun provideDelegate(thisRef: T, property: KProperty<*>): Lazy<VM> {
        // The storage key comes from inlinedViewModelClass, not viewModelClass. The state type is
        // fixed to LoginState, and existingViewModel and viewModelProvider are passed on
        // unchanged.
        return Mavericks.viewModelDelegateFactory.createLazyViewModel(
            thisRef,
            property,
            viewModelClass,
            // key under which the view model is stored
            { inlinedViewModelClass.java.name },
            LoginState::class,
            existingViewModel,
            viewModelProvider
        )
    }
}
