/*
 * Builds a two-entry menu screen in the shared base layout, under a white toolbar, with divider
 * rows before, between and after the entries. The first entry checks the user's check process
 * status and either shows a toast or opens the details screen. The second entry always opens the
 * review progress screen.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo

import com.airbnb.mvrx.fragmentViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.constant.CheckProcess
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.CardMenuModel_
import com.bank.jilin.view.models.LineViewModel_
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.widget.KToolbar
import com.hjq.toast.ToastUtils

class MyCheckInInfoFragment :
        BaseFragment<MCIState, MCIViewModel>(R.layout.fragment_base, true) {

    /**
     * Scoped to this fragment, so its state is not shared with other screens.
     */
    override val viewModel: MCIViewModel by fragmentViewModel()
    override var toolbarConfig = ToolbarConfig("我的入驻信息", KToolbar.Theme.WHITE)

    /**
     * Epoxy needs a unique id for each model, so every row gets its own string or numeric id.
     */
    override fun epoxyController() = simpleController {
        add(LineViewModel_().id("line 1"))

        add(
                CardMenuModel_().id(1).margins(Margin(0, 12, 0, 0)).text("入驻信息详情")
                        .icon(R.mipmap.ic_check_info_detail).showArrow(true).click { _ ->
                            when (user.checkProcess) {
                                // Approved states do not open details; a toast tells the user to
                                // log in again instead.
                                CheckProcess.CHECKED, CheckProcess.ADDCHECKED, CheckProcess.UPDCHECKED, CheckProcess.DELCHECKED -> ToastUtils.show("审核已通过, 请重新登录")

                                // INIT means there is no check-in data yet, so only a toast is
                                // shown.
                                CheckProcess.INIT -> ToastUtils.show("无入驻信息")

                                // Pending, self-complete and refused states all have data to view,
                                // so they open the details screen.
                                CheckProcess.UNCHECK, CheckProcess.ADDCHECKING, CheckProcess.UPDATECHECKING, CheckProcess.DELCHECKING, CheckProcess.SELFCOMPLETE, CheckProcess.ADDREFUSED, CheckProcess.UPDREFUSED, CheckProcess.DELREFUSED -> navigate(
                                        R.id.action_my_check_in_info_fragment_to_check_in_details_fragment
                                )
                                else -> ToastUtils.show("没有信息可以查询")
                            }
                        }
        )

        // Divider between the two entries, with its own id.
        add(LineViewModel_().id("line 2"))

        add(
                CardMenuModel_().id(2).margins(Margin(0, 10, 0, 0)).text("审核进度")
                        .icon(R.mipmap.ic_check_process).showArrow(true)
                        .click { _ -> navigate(R.id.action_my_check_in_info_fragment_to_review_progress_fragment) }
        )
        // Trailing divider under the progress entry, with its own id.
        add(LineViewModel_().id("line 3"))
    }
}
