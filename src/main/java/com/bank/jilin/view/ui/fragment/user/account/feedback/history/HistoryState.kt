package com.bank.jilin.view.ui.fragment.user.account.feedback.history

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.FeedbackHistoryResponse
import com.bank.jilin.model.HistoryItem

/**
 * The merchant's feedback history: the last list request and the entries shown, newest first.
 */
data class HistoryState(
    val feedBackHistoryRequest: Async<FeedbackHistoryResponse> = Uninitialized,
    val historyLists: List<HistoryItem> = emptyList(),
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState
