/*
 * Function reference that reads mchtPicInfoRequest from an ISFlowState.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState

internal val mchtPicInfoRequestRef = ISFlowState::mchtPicInfoRequest
