/*
 * Holds the About screen's state: the app-version request result and a shared loading value, both
 * Uninitialized until used.
 */
package com.bank.jilin.view.ui.fragment.user.account.about

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.AppVersionResponse

data class AboutState(
    val getAppVersionRequest: Async<AppVersionResponse> = Uninitialized,
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState
