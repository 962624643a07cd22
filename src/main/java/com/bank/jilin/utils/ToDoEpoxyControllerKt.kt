package com.bank.jilin.utils

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.BaseViewModel

/**
 * You can use this inline function on a BaseFragment to easily create an Epoxy controller.
 */
inline fun BaseFragment<*, *>.simpleController(crossinline buildModels: EpoxyController.() -> Unit): ToDoEpoxyController {
    // Each call makes a new controller whose callback captures this fragment, so view and
    // isRemoving are checked again on every build.
    return ToDoEpoxyController(
        buildModelsCallback = {

            // Models are only built while the fragment has a view and is not being removed.
            if(view != null && !isRemoving)
                buildModels(it)
        }
    )
}

inline fun <S : MavericksState, A : MavericksViewModel<S>> BaseFragment<*, *>.simpleController(
    viewModel: A,
    crossinline buildModels: EpoxyController.(state: S) -> Unit
): ToDoEpoxyController {
    return ToDoEpoxyController(
        buildModelsCallback = {
            if(view != null && !isRemoving) {
                // withState reads the state as it is at this build, so each rebuild sees the
                // latest state rather than one captured when the controller was created.
                withState(viewModel) { state -> buildModels(it, state) }
            }

        }
    )
}

/**
 * Each view model type is tied to its own state type (A to B, C to D), so the lambda receives each
 * state already typed for its view model.
 */
inline fun <
        A : BaseViewModel<B>, B : MavericksState,
        C : BaseViewModel<D>, D : MavericksState
        > BaseFragment<*, *>.simpleController(
    viewModel1: A,
    viewModel2: C,
    crossinline buildModels: EpoxyController.(
        state1: B,
        state2: D
    ) -> Unit
): ToDoEpoxyController {
    return ToDoEpoxyController(
        buildModelsCallback = {
            if(view != null && !isRemoving) {
                // States arrive in the same order as the view model arguments: state1 comes from
                // viewModel1 and state2 from viewModel2.
                withState(viewModel1, viewModel2) { state1, state2 ->
                    buildModels(
                            it,
                            state1,
                            state2
                    )
                }
            }
        }
    )
}

inline fun <
        A : BaseViewModel<B>, B : MavericksState,
        C : BaseViewModel<D>, D : MavericksState,
        E : BaseViewModel<F>, F : MavericksState
        > BaseFragment<*, *>.simpleController(
    viewModel1: A,
    viewModel2: C,
    viewModel3: E,
    crossinline buildModels: EpoxyController.(
        state1: B,
        state2: D,
        state3: F
    ) -> Unit
): ToDoEpoxyController {
    return ToDoEpoxyController(
        buildModelsCallback = {
            if(view != null && !isRemoving) {
                withState(viewModel1, viewModel2, viewModel3) { state1, state2, state3 ->
                    buildModels(
                        it,
                        state1,
                        state2,
                        state3
                    )
                }
            }
        }
    )
}

inline fun <
        A : BaseViewModel<B>, B : MavericksState,
        C : BaseViewModel<D>, D : MavericksState,
        E : BaseViewModel<F>, F : MavericksState,
        G : BaseViewModel<H>, H : MavericksState>
        BaseFragment<*, *>.simpleController(
    viewModel1: A,
    viewModel2: C,
    viewModel3: E,
    viewModel4: G,
    crossinline buildModels: EpoxyController.(
        state1: B,
        state2: D,
        state3: F,
        state4: H
    ) -> Unit
): ToDoEpoxyController {
    return ToDoEpoxyController(
        buildModelsCallback = {
            if(view != null && !isRemoving) {
                // Each number of view models is its own overload, so building from more states
                // needs another overload in this pattern.
                withState(viewModel1, viewModel2, viewModel3, viewModel4) { state1, state2, state3, state4 ->
                    buildModels(
                        it,
                        state1,
                        state2,
                        state3,
                        state4
                    )
                }
            }

        }
    )
}


/**
 * Creates an Epoxy controller that builds its models from the given view model's state.
 */
inline fun <S : MavericksState, A : MavericksViewModel<S>> simpleController(
    viewModel: A,
    crossinline buildModels: EpoxyController.(state: S) -> Unit
) : ToDoEpoxyController {
    // This form has no view or isRemoving check, so it builds whenever the controller asks,
    // whatever the state of any fragment.
    return ToDoEpoxyController(
        buildModelsCallback = {
            withState(viewModel) { state -> buildModels(it, state) }
        }
    )
}

/**
 * Forms that take the fragment as their first argument; they build as the fragment's own forms do.
 */
@JvmName("simpleControllerOf")
inline fun simpleController(
    fragment: BaseFragment<*, *>,
    crossinline buildModels: EpoxyController.() -> Unit
): ToDoEpoxyController = fragment.simpleController(buildModels)

/**
 * Both fragment-first overloads need a distinct JVM name, because an extension receiver compiles
 * to the first parameter and their signatures would otherwise clash with the extension forms.
 */
@JvmName("simpleControllerOf")
inline fun <S : MavericksState, A : MavericksViewModel<S>> simpleController(
    fragment: BaseFragment<*, *>,
    viewModel: A,
    crossinline buildModels: EpoxyController.(state: S) -> Unit
): ToDoEpoxyController = fragment.simpleController(viewModel, buildModels)
