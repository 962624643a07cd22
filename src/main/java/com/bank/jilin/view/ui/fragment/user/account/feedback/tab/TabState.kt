/*
 * Holds only the loadingAsync status that BaseState declares, for the feedback tab.
 */
package com.bank.jilin.view.ui.fragment.user.account.feedback.tab

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState

data class TabState (override val loadingAsync: Async<Any> = Uninitialized) : BaseState
