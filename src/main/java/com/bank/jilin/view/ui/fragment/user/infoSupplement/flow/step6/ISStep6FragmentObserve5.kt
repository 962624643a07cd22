/*
 * Also references ISFlowState's mchtPicInfoRequest, the same property as ISStep6FragmentObserve3.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

internal val ISStep6FragmentObserve5 = com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState::mchtPicInfoRequest
