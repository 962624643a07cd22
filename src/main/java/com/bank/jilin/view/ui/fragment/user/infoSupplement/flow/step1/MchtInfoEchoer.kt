/*
 * Applies a merchant info response to step one: given the flow state, it passes the response value
 * and the flow's regions to the view model, then starts the delayed page fill.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1

import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Async
import com.bank.jilin.model.MchtInfoResponse
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState

import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

internal class MchtInfoEchoer(private val fragment: ISStep1Fragment, private val response: Async<MchtInfoResponse>) : Lambda<Unit>(1), Function1<ISFlowState, Unit> {
    override fun invoke(flow: ISFlowState) {
        fragment.viewModel.echoData(response(), flow.regions)
        // response() yields the loaded value, or null when there is none, and the coroutine is
        // tied to the fragment's lifecycleScope.
        fragment.lifecycleScope.launch { fragment.initPageDataDelayed(1000L, response()) }
    }

}
