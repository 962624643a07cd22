/*
 * Waits for the given time, then reads the step-one and flow states and applies them to the page.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1

import com.airbnb.mvrx.withState
import com.bank.jilin.model.MchtInfoResponse
import kotlinx.coroutines.delay

/**
 * @功能描述 延迟后回显页面数据
 */
internal suspend fun ISStep1Fragment.initPageDataDelayed(timeMillis: Long, data: MchtInfoResponse?) {
    delay(timeMillis)
    // If the coroutine is cancelled during the delay, this line never runs and the page is not
    // filled.
    withState(viewModel, flowViewModel, ISStep1PageDataApplier(this, data))
}
