package com.bank.jilin.view.ui.activity.launcher

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.AppVersionResponse

/**
 * The launcher's version check; LauncherActivity observes getAppVersionRequest.
 */
data class LauncherState(
    val getAppVersionRequest: Async<AppVersionResponse> = Uninitialized,
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState
