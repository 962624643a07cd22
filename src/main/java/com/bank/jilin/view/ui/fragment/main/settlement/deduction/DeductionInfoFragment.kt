/*
 * Shows deduction details for a date range taken from a view model shared across the navigation
 * graph. initView reads that range and asks the activity-scoped view model to load count data.
 * observe waits for that request to succeed and stores the result with setCountData. The Epoxy
 * controller then redraws from state: a divider, then a group holding three amount rows and a
 * circular progress view.
 */
package com.bank.jilin.view.ui.fragment.main.settlement.deduction

import com.airbnb.epoxy.group
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.navigation.navGraphViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.CircleProgressModel_
import com.bank.jilin.view.models.LabelItemInfoModel_
import com.bank.jilin.view.models.LineViewModel_
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.widget.KToolbar

/**
 * 页面名称: 减免详情
 */
class DeductionInfoFragment :
    BaseFragment<DeductionInfoState, DeductionInfoViewModel>(R.layout.fragment_settlement) {
    /**
     * Scoped to the activity, so fragments in the same activity share this instance and its state.
     */
    override val viewModel: DeductionInfoViewModel by activityViewModel()
    /**
     * Scoped to R.id.nav_graph; it is only read here, to get the start and end dates held in its
     * state.
     */
    private val orderViewModel: IDeductionViewModel by navGraphViewModel(R.id.nav_graph)
    override var toolbarConfig: ToolbarConfig =
        ToolbarConfig(title = "减免详情", theme = KToolbar.Theme.WHITE)


    override fun initView() {
        // withState takes a snapshot of the order state, so the request uses whatever dates it
        // holds when the view is set up.
        withState(orderViewModel) {
            viewModel.getCountData(it.date.startDate, it.date.endDate)
        }
    }

    override fun observe() {
        // uniqueOnly with this fragment's customId keeps a success that was already handled from
        // being delivered again when the observer re-subscribes.
        viewModel.onAsync(
            DeductionInfoState::countDataRequest,
            uniqueOnly(this.customId)
        ) {
            viewModel.setCountData(it)
        }
    }

    /**
     * Runs again on each state change, so the rows pick up the data stored by setCountData.
     */
    override fun epoxyController(): ToDoEpoxyController = simpleController(viewModel) { state ->
        add(LineViewModel_().id("line 1"))

        group {
            id("group")
            layout(R.layout.epoxy_view)

            add(
                LabelItemInfoModel_()
                    .id("store name")
                    .label("当月减免额度")
                    .labelTextColor(R.color.white)
                    .textColor(R.color.white)
                    .text(state.countData.countModel.fee + "元")
                    .margins(Margin(16, 16, 16, 0))
            )


            add(
                LabelItemInfoModel_()
                    .id("store name")
                    .label("当月使用额度")
                    .labelTextColor(R.color.white)
                    .textColor(R.color.white)
                    .text(state.countData.countModel.usefee + "元")
                    .margins(Margin(16, 16, 16, 0))
            )


            add(
                LabelItemInfoModel_()
                    .id("store name")
                    .label("剩余额度")
                    .labelTextColor(R.color.white)
                    .textColor(R.color.white)
                    .text(state.countData.countModel.realfee + "元")
                    .margins(Margin(16, 16, 16, 0))
            )

            // Gets the whole countModel rather than the three formatted strings shown above.
            add(
                CircleProgressModel_()
                    .id("circleProgress").countData(state.countData.countModel)
            )

        }


    }
}
