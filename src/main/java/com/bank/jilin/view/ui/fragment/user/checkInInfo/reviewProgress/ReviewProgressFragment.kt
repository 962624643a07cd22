/*
 * Builds the review-progress screen from the view model's state through an Epoxy controller that
 * is re-run with each new state. Every review becomes a card that opens the detail screen on tap.
 * An empty-state tip is added only once the request has finished and the list is still empty.
 * Toolbar title, theme and grey background are supplied by overriding base-class properties.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.reviewProgress

import com.airbnb.mvrx.fragmentViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.noDataTipModel
import com.bank.jilin.view.ui.fragment.user.checkInInfo.reviewProgress.model.reviewItemModel
import com.bank.jilin.widget.KToolbar

class ReviewProgressFragment : BaseFragment<ReviewProgressState, ReviewProgressViewModel>(R.layout.fragment_base, true) {
    override var backgroundColor: Int = R.color.bg_grey

    override val viewModel: ReviewProgressViewModel by fragmentViewModel()

    override fun epoxyController(): ToDoEpoxyController {
        return simpleController(viewModel) { state ->
            state.reviews.forEach {
                reviewItemModel {
                    // The process instance id keys each card, so it must be unique across the list
                    // for Epoxy to diff items correctly.
                    id(it.processInstanceId)
                    data(it)
                    margins(Margin(14, 10, 14, 0))
                    // The tapped review object itself is passed as the navigation argument for the
                    // detail screen.
                    click { view ->
                        navigate(
                            R.id.action_review_progress_fragment_to_review_detail_fragment,
                            it
                        )
                    }
                }
            }

            // Because reviews defaults to empty, checking complete keeps the tip hidden while the
            // request is uninitialized or still loading.
            if (state.reviewProgressRequest.complete && state.reviews.isEmpty()) {
                noDataTipModel {
                    id("default")
                    fullScreen(true)
                    text("暂无审批流程记录")
                }
            }
        }
    }

    override var toolbarConfig: ToolbarConfig = ToolbarConfig("审核进度查询", KToolbar.Theme.WHITE)
}
