/*
 * Builds the review detail screen, a grey page under a white toolbar, from ReviewDetailViewModel's
 * list. The Epoxy controller draws a top line, then one reviewDetailView per entry, each followed
 * by a separator line.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.reviewProgress.detail

import com.airbnb.mvrx.fragmentViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.lineView
import com.bank.jilin.view.ui.fragment.user.checkInInfo.reviewProgress.model.reviewDetailView
import com.bank.jilin.widget.KToolbar

class ReviewDetailFragment : BaseFragment<ReviewDetailState, ReviewDetailViewModel>(R.layout.fragment_base, true) {
    override val viewModel: ReviewDetailViewModel by fragmentViewModel()

    override var toolbarConfig: ToolbarConfig = ToolbarConfig("审核明细", KToolbar.Theme.WHITE)

    override var backgroundColor: Int = R.color.bg_grey

    override fun epoxyController(): ToDoEpoxyController {
        return simpleController(viewModel) { state ->
            lineView {
                id("line top")
            }
            state.list.forEachIndexed { index, reviewInfo ->
                reviewDetailView {
                    // The position is the item's id, so ids stay unique even when entries are
                    // equal.
                    id(index)
                    margins(Margin(10, 14, 14))
                    data(reviewInfo)
                }
                lineView {
                    // The "line " prefix keeps separator ids apart from the numeric item ids and
                    // from "line top".
                    id("line $index")
                    height(6)
                }
            }
        }
    }
}
