/*
 * Passes every ISFlowState it is given to echoStorePicData on the fragment's view model, looked up
 * at the moment of each call.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

internal class ISStep6FragmentObserve22(private val fragment: ISStep6Fragment) :
    Function1<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState, kotlin.Unit> {
    override fun invoke(
        flow: com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
    ) {
        fragment.viewModel.echoStorePicData(flow)
    }
}
