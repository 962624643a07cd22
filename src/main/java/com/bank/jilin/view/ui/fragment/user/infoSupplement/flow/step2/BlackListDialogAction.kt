/*
 * Shows a confirm popup saying the licence credit code is blacklisted, with the validity date from
 * the response and a source label. Choosing confirm calls saveBusinessLicense on the fragment's
 * view model. Choosing cancel does nothing.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

import com.bank.jilin.model.BlackListResponse
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

private class BlackListDialogAction(
    private val fragment: ISStep2Fragment, private val response: BlackListResponse
) : (ISStep2State) -> BasePopupView {

    override fun invoke(state: ISStep2State): BasePopupView {
        // isDestroyOnDismiss(true) destroys the popup when it closes. Source "2", "3" and "4" map
        // to named sources, and any other value, including null, shows the client label.
        return XPopup.Builder(fragment.context)
            .isDestroyOnDismiss(true)
            .asConfirm("商户入驻提示",
                "营业执照号：${state.businessLicense?.resultData?.creditCode} " +
                        "存在黑名单信息，有效期至${response.resp?.validDate}，是否继续进行入网（来源：${
                            when (response.resp?.source) {
                                "2" -> "运管台"
                                "3" -> "小程序"
                                "4" -> "银联报送反馈"
                                else -> "客户端"
                            }
                        }" + "）", "取消", "确定", {
                    fragment.viewModel.saveBusinessLicense()//黑名单判断中，用户点击“确定” -> 执行保存营业执照信息
                }, {
                    //黑名单判断中，用户点击“取消” -> 不做处理
                }, false).show()
    }
}
