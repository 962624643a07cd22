/*
 * Shows a confirm popup naming state.idCard as blacklisted; confirm calls saveLegalInfo, cancel
 * does nothing, and the returned view is destroyed on dismiss.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.bank.jilin.model.BlackListResponse
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

@Suppress("NAME_SHADOWING")
internal class ISStep3BlackListPopup(
  private val fragment: ISStep3Fragment,
  private val response: BlackListResponse
) : (ISStep3State) -> BasePopupView {
  override fun invoke(state: ISStep3State): BasePopupView {
    // Source codes 2, 3 and 4 each get their own label; any other value, null included, gets the
    // default one, and a null validDate prints as null.
    return XPopup.Builder(fragment.context)
      .isDestroyOnDismiss(true)
      .asConfirm(
        "商户入驻提示",
        "法人证件号：${state.idCard} 存在黑名单信息，有效期至${response.resp?.validDate}，是否继续进行入网（来源：${when (response.resp?.source) {
          "2" -> "运管台"
          "3" -> "小程序"
          "4" -> "银联报送反馈"
          else -> "客户端"
        }}）",
        "取消",
        "确定",
        { fragment.viewModel.saveLegalInfo() },
        {},
        false
      ).show()
  }
}
