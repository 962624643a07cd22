// Stand-in for top-level Mavericks functions that the project imports from com.airbnb.mvrx and
// that mavericks 3.0.9 does not hold at top level: navGraphViewModel (the mavericks-navigation
// delegate, see com.airbnb.mvrx.navigation), onEach and uniqueOnly. Inside a MavericksView the
// served members of the same names are chosen first; these forms work without a view: onEach
// follows the property for the view model's whole life.
package com.airbnb.mvrx

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.navigation.navGraphViewModelDelegate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.reflect.KProperty1

inline fun <T, reified VM : MavericksViewModel<S>, reified S : MavericksState> T.navGraphViewModel(
    @IdRes navGraphId: Int
): MavericksDelegateProvider<T, VM> where T : Fragment, T : MavericksView =
    navGraphViewModelDelegate(VM::class, S::class, navGraphId)

/** Calls action with the value of prop1 now and on each change, for the view model's life. */
fun <S : MavericksState, A> MavericksViewModel<S>.onEach(
    prop1: KProperty1<S, A>,
    deliveryMode: DeliveryMode = RedeliverOnStart,
    action: suspend (A) -> Unit
): Job = viewModelScope.launch {
    // deliveryMode is ignored here; the MavericksView form honours it.
    stateFlow.map { prop1.get(it) }.distinctUntilChanged().collect { action(it) }
}

/** A delivery mode that does not redeliver the last value, under an id of its own. */
fun uniqueOnly(): UniqueOnly = UniqueOnly(UUID.randomUUID().toString())
