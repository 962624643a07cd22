/*
 * Screen state holding only the loading request status, which starts uninitialized.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState

data class MCIState(
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState
