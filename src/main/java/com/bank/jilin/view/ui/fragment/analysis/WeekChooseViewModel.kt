package com.bank.jilin.view.ui.fragment.analysis

import com.bank.jilin.base.BaseViewModel

/**
 * 周期选择的 ViewModel
 */
class WeekChooseViewModel(initialState: WeekChooseState) : BaseViewModel<WeekChooseState>(initialState) {
}
