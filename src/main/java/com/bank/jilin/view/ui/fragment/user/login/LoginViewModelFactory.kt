/*
 * Gets or creates the LoginState view model through MavericksViewModelProvider. It scopes the view
 * model with a FragmentViewModelContext built from the fragment, its activity and its arguments.
 */
package com.bank.jilin.view.ui.fragment.user.login

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider

import kotlin.reflect.KClass

class LoginViewModelFactory<VM : MavericksViewModel<LoginState>>(
	private val viewModelClass: KClass<VM>,
	private val fragment: Fragment,
	private val viewModelClassInlined: KClass<VM>
) : (MavericksStateFactory<VM, LoginState>) -> VM {
	override fun invoke(stateFactory: MavericksStateFactory<VM, LoginState>): VM {
		// The key is the name of viewModelClassInlined, which is the value ViewModelClassName
		// returns; stateFactory supplies the initial state.
		return MavericksViewModelProvider.get(
			viewModelClass = viewModelClass.java,
			stateClass = LoginState::class.java,
			viewModelContext = FragmentViewModelContext(
				activity = fragment.requireActivity() as ComponentActivity,
				args = fragment._fragmentArgsProvider(),
				fragment = fragment
			),
			key = viewModelClassInlined.java.name,
			initialStateFactory = stateFactory
		)
	}
}
