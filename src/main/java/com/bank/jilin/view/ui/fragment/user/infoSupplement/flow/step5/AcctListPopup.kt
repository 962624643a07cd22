/*
 * Builds and shows a bottom popup that lists the state's corporate and other account lists for
 * choosing a public account. Picks go to PublicAcctPickListener for the same fragment.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import com.bank.jilin.constant.AcctType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

internal class AcctListPopup(private val fragment: ISStep5Fragment) : (ISStep5State) -> BasePopupView {
    /**
     * Returns a popup that is already shown. It is destroyed on dismiss, so each call builds a new
     * one from the current state.
     */
    override fun invoke(state5: ISStep5State) = XPopup.Builder(fragment.context)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(CustomBottomPopup(
                    fragment.requireContext(),
                    AcctType.PUBLIC,
                    state5.corprtAcctList ,
                    state5.acctList
            )
                    .isShowCamera(false)
                    .setOnItemClick(PublicAcctPickListener(fragment)))
            .show()
}
