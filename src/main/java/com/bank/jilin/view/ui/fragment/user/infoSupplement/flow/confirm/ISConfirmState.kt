/*
 * Holds the confirm screen's state: a read-only flag and the commit request's async result, which
 * also serves as loading status.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.confirm

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState

data class ISConfirmState(
    val readOnly: Boolean = true,
    val commitInfoRequest: Async<Any> = Uninitialized,
    override val loadingAsync: Async<Any> = Uninitialized,
) : BaseState
