/*
 * Holds a reference to the mchtPicInfoRequest property of ISFlowState.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

internal val ISStep6FragmentObserve3 = com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState::mchtPicInfoRequest
