// Stand-in for Mavericks navigation (com.airbnb.android:mavericks-navigation, not served): the
// navGraphViewModel(navGraphId) delegate. The view model lives in the back stack entry of the
// graph (or destination) navGraphId through the served MavericksViewModelProvider, keyed by its
// class name, so all fragments of that graph share one instance while the entry is on the back
// stack.
package com.airbnb.mvrx.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

inline fun <T, reified VM : MavericksViewModel<S>, reified S : MavericksState> T.navGraphViewModel(
    @IdRes navGraphId: Int
): MavericksDelegateProvider<T, VM> where T : Fragment, T : MavericksView =
    navGraphViewModelDelegate(VM::class, S::class, navGraphId)

@PublishedApi
internal fun <T, VM : MavericksViewModel<S>, S : MavericksState> navGraphViewModelDelegate(
    viewModelClass: KClass<VM>,
    stateClass: KClass<S>,
    @IdRes navGraphId: Int
): MavericksDelegateProvider<T, VM> where T : Fragment, T : MavericksView =
    object : MavericksDelegateProvider<T, VM>() {
        override fun provideDelegate(thisRef: T, property: KProperty<*>): Lazy<VM> {
            val factory = Mavericks.viewModelDelegateFactory as? NavigationViewModelDelegateFactory
                ?: error("navGraphViewModel needs Mavericks.viewModelDelegateFactory = DefaultNavigationViewModelDelegateFactory()")
            val key = { viewModelClass.java.name }
            return factory.createLazyNavigationViewModel(
                thisRef, property, viewModelClass, key, stateClass, navGraphId
            ) { stateFactory, backStackEntry ->
                MavericksViewModelProvider.get(
                    viewModelClass.java,
                    stateClass.java,
                    FragmentViewModelContext(
                        thisRef.requireActivity(),
                        thisRef.arguments?.get(Mavericks.KEY_ARG),
                        thisRef,
                        backStackEntry,
                        backStackEntry.savedStateRegistry
                    ),
                    key(),
                    false,
                    stateFactory
                )
            }
        }
    }
