/*
 * Passes each public account number edit, together with the view model's current state, to a new
 * PublicAcctNoChangeState.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import com.airbnb.mvrx.withState

//对公账号输入变化时按当前状态处理
class PublicAcctNoChangeListener(private val fragment: ISStep5Fragment) : (String) -> Unit {
    override fun invoke(text: String) {
        withState(fragment.viewModel, PublicAcctNoChangeState(text, fragment))
    }
}
