/*
 * Splits focus events on the personal card field: losing focus runs DebitFocusLostState on the
 * current state, and gaining focus clears isNoHasFocusToast.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import com.airbnb.mvrx.withState
import com.orhanobut.logger.Logger

//对个人卡号输入框失去焦点时按卡号查询开户信息
class DebitFocusChangeListener(private val fragment: ISStep5Fragment) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (!hasFocus) {
            withState(fragment.viewModel, DebitFocusLostState(fragment))
        } else {
            "对个人户占用焦点".logCapped{ Logger.d(it) }
            fragment.isNoHasFocusToast = false
        }
    }
}
