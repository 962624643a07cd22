/*
 * Opens a bottom popup that lists both the corporate and the personal account lists from the
 * passed state. The popup is tagged DEBIT, shows the camera entry and sends its clicks to
 * DebitAcctPickListener.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import com.bank.jilin.constant.AcctType
import com.lxj.xpopup.XPopup

//对个人账户选择弹窗
class DebitCameraPopupAction(private val fragment: ISStep5Fragment) : (ISStep5State) -> Unit {
    override fun invoke(state5: ISStep5State) {
        // Because the popup is destroyed on dismiss, each call builds a new one.
        XPopup.Builder(fragment.context)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(
                CustomBottomPopup(
                    fragment.requireContext(),
                    AcctType.DEBIT,
                    state5.corprtAcctList,
                    state5.acctList
                )
                .isShowCamera(true)
                .setOnItemClick(DebitAcctPickListener(fragment))
            )
            .show()
    }
}
