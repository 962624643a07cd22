/*
 * Holds the feedback-detail screen state: the history item, its pending rate and the submission
 * request.
 */
package com.bank.jilin.view.ui.fragment.user.account.feedback.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.HistoryItem

data class FeedDetailState(
    val historyItem: HistoryItem,
    val rate: String = "",
    val feedBackRateRequest: Async<Any> = Uninitialized,
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState {
    // Lets Mavericks build the initial state from the fragment arguments.
    constructor(args: HistoryItem) : this(historyItem = args)
}
