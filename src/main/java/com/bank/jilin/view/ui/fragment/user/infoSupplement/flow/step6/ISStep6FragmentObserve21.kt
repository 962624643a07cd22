/*
 * Forwards each ISFlowState it receives to the fragment's view model through echoStorePicData,
 * reading fragment.viewModel anew on each call.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

internal class ISStep6FragmentObserve21(private val fragment: ISStep6Fragment) :
    Function1<com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState, kotlin.Unit> {
    override fun invoke(
        flow: com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
    ) {
        fragment.viewModel.echoStorePicData(flow)
    }
}
