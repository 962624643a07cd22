package com.bank.jilin.view.ui.fragment.user.account.feedback.history

import android.view.View
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.historyItemData
import com.bank.jilin.view.models.lineView
import com.bank.jilin.view.models.noDataTip

/**
 * 反馈历史: the second tab of the feedback screen. Each entry opens its detail, where an answered
 * entry can be rated.
 */
class HistoryFragment : BaseFragment<HistoryState, HistoryViewModel>(R.layout.fragment_base) {

    override val viewModel: HistoryViewModel by fragmentViewModel()

    override fun initView() {
        // The tab host above carries the title bar.
        requireView().findViewById<View>(R.id.toolbar).visibility = View.GONE
        // Coming back from a detail (after a rating, say) shows the list as the server has it now.
        viewModel.getFeedBackHistory(true)
    }

    override fun epoxyController(): ToDoEpoxyController = simpleController(viewModel) { state ->
        lineView {
            // Fixed ids keep this model stable across rebuilds.
            id("line")
        }
        // The tip waits for a Success, so it doesn't show while the first load runs or after a
        // failure.
        if (state.historyLists.isEmpty() && state.feedBackHistoryRequest is Success) {
            noDataTip {
                id("no data")
                text("暂无反馈记录")
            }
        }
        state.historyLists.forEach { item ->
            historyItemData {
                // This id must be unique, so two entries sharing an id would clash.
                id("history ${item.id}")
                data(item)
                margins(Margin(10, 10, 10, 0))
                click { _ ->
                    navigate(R.id.action_feed_back_fragment_to_feed_detail_fragment, item)
                }
            }
        }
    }
}
