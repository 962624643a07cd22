/*
 * Holds a reference to the mchtInfoRequest property of ISFlowState.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

internal val ISStep6FragmentObserve1 = com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState::mchtInfoRequest
