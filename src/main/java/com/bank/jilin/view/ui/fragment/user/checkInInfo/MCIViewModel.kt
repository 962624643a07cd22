/*
 * View model adding nothing to its base; it only carries MCIState.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo

import com.bank.jilin.base.BaseViewModel

class MCIViewModel(initialState: MCIState) : BaseViewModel<MCIState>(initialState)
