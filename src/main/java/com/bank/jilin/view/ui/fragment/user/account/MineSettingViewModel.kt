/*
 * Adds no logic of its own and passes the initial state to BaseViewModel.
 */
package com.bank.jilin.view.ui.fragment.user.account

import com.bank.jilin.base.BaseViewModel

class MineSettingViewModel(
    initialState: MineSettingState
) : BaseViewModel<MineSettingState>(initialState)
