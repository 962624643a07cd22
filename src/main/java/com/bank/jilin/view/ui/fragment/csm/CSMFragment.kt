/*
 * Shows the customer manager's name, phone and department as label rows between divider lines. On
 * success, observe passes the manager lookup result to setCsmAccountInfo, and the controller
 * renders from state.csmInfo.
 */
package com.bank.jilin.view.ui.fragment.csm

import com.airbnb.mvrx.fragmentViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.LabelItemModel_
import com.bank.jilin.view.models.LineViewModel_
import com.bank.jilin.widget.KToolbar
import com.hjq.toast.ToastUtils

//显示客户经理信息
class CSMFragment : BaseFragment<CSMState, CSMViewModel>(R.layout.fragment_base) {
    override val viewModel: CSMViewModel by fragmentViewModel()
    override var toolbarConfig: ToolbarConfig = ToolbarConfig("客户经理信息", KToolbar.Theme.RED)
    override fun observe() {
        // Failures whose message mentions cancellation or the illegal-request text show nothing;
        // other messages are toasted. Any exception inside the handler is swallowed.
        viewModel.onAsync(CSMState::customerManagerByAccountRequest, uniqueOnly(), onFail = {
            try {
                // 取消和非法请求的错误不提示
                if (it.message!!.contains("was cancelled") || it.message!!.contains("非法请求")) {

                } else {
                    ToastUtils.show(it.message)
                }
            } catch (e: Exception) {

            }
        }) {
            viewModel.setCsmAccountInfo(it)
        }

    }

    /**
     * Null csmInfo fields only blank the text, so all three labels and four dividers always
     * render; ids are fixed strings.
     */
    override fun epoxyController() = simpleController(viewModel) { state ->
        LineViewModel_().id("line 1").addTo(this)
        LabelItemModel_().id("name").label("姓名").text(state.csmInfo?.name).addTo(this)
        LineViewModel_().id("line 2").addTo(this)
        LabelItemModel_().id("contact info").label("联系方式").text(state.csmInfo?.phone).addTo(this)
        LineViewModel_().id("line 3").addTo(this)
        LabelItemModel_().id("affiliation").label("归属机构").text(state.csmInfo?.deptName).addTo(this)
        LineViewModel_().id("line 4").addTo(this)
    }
}
