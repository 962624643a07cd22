/*
 * Shows a marketing-activity screen with three promotion counts (active, inactive and ended) and
 * links to the coupon list, coupon creation and analysis screens. Each time the fragment resumes,
 * the view model requests the counts. observe() reacts to that request's Async state: on success
 * it fills the three text views, and on failure it shows a toast with the error message.
 */
package com.bank.jilin.view.ui.fragment.sale

import com.airbnb.mvrx.fragmentViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.lineView
import com.bank.jilin.widget.KToolbar
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.fragment_sale_activity.*

class SaleActivityFragment :
    BaseFragment<SaleActivityState, SaleActivityViewModel>(R.layout.fragment_sale_activity) {
    override val viewModel: SaleActivityViewModel by fragmentViewModel()


    override var toolbarConfig = ToolbarConfig("营销活动", theme = KToolbar.Theme.RED)

    override fun observe() {
        // The first lambda handles failures and the trailing one handles successes; uniqueOnly()
        // keeps an already-handled result from being delivered again.
        viewModel.onAsync(SaleActivityState::getPromoCountRequest, uniqueOnly(), {
            try {
                // A null message throws here, and the empty catch swallows it, so no toast
                // appears.
                val m = it.message!!
                // Cancelled jobs and rejected requests are not reported to the user
                if (!(m.contains("was cancelled") || m.contains("非法请求"))) {
                    ToastUtils.show(it.message)
                }
            } catch (e: Exception) {
            }
        }) {
            // A response whose status is not "SUCCESS" changes nothing, so the previous counts
            // stay on screen.
            if (it.status == "SUCCESS") {
                tv_release.text = it.model.activeCount.toString()
                tv_no_release.text = it.model.inActiveCount.toString()
                tv_finish.text = it.model.endActiveCount.toString()
            }
        }

    }

    override fun initView() {

        tv_all.clickWithTrigger {
            navigate(R.id.action_sale_activity_fragment_to_my_coupon_fragment)
        }


        rl_create_coupon.clickWithTrigger {
            navigate(R.id.action_sale_activity_fragment_to_create_coupon_fragment)
        }

        rl_analysis.clickWithTrigger {
            navigate(R.id.action_sale_activity_fragment_to_analysis_fragment)
        }


    }

    // The Epoxy list holds only a single divider row.
    override fun epoxyController(): ToDoEpoxyController = simpleController(viewModel) {
        lineView {
            id("line")
        }
    }


    override fun onResume() {
        super.onResume()
        // Requesting here rather than once at creation refreshes the counts whenever the user
        // comes back, for example after creating a coupon.
        viewModel.getPromoCount()
    }

}
