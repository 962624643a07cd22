/*
 * View model for CTMState, adding nothing beyond BaseViewModel's behaviour.
 */
package com.bank.jilin.view.ui.fragment.tool

import com.bank.jilin.base.BaseViewModel

class CTMViewModel(initialState: CTMState) : BaseViewModel<CTMState>(initialState)
