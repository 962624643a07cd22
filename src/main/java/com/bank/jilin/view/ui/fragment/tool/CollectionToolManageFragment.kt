/*
 * Screen with two fixed rows that navigate to the QR-code and device screens; it builds no Epoxy
 * models, and nothing shown here changes its CTMState.
 */
package com.bank.jilin.view.ui.fragment.tool

import com.airbnb.mvrx.fragmentViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.simpleController
import com.bank.jilin.widget.KToolbar
import kotlinx.android.synthetic.main.fragment_payment_tool_manager.*

class CollectionToolManageFragment :
        BaseFragment<CTMState, CTMViewModel>(R.layout.fragment_payment_tool_manager) {

    // The controller is empty because the screen's rows come from the static layout, not from
    // Epoxy.
    override fun epoxyController()= simpleController(this){

    }


    override fun initView() {
        rl_qr_code.clickWithTrigger {
            navigate(R.id.action_collection_tool_fragment_to_qrcode_fragment)
        }
        rl_device_manager.clickWithTrigger {
            navigate(R.id.action_collection_tool_fragment_to_device_fragment)
        }
    }


    override val viewModel: CTMViewModel by fragmentViewModel()

    // The title string is shown with the red toolbar theme.
    override var toolbarConfig =
            ToolbarConfig("收款工具管理", KToolbar.Theme.RED)
}
