/*
 * Holds the state for a review-progress detail screen: the review id to query, the request's async
 * status and the detail rows it returned.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.reviewProgress.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.ReviewProgressDetailsInfo
import com.bank.jilin.model.ReviewProgressInfo

data class ReviewDetailState(
        val reviewId: String = "",
        val progressDetailsRequest: Async<Any> = Uninitialized,
        val list: List<ReviewProgressDetailsInfo> = listOf(),
        override val loadingAsync: Async<Any> = Uninitialized
) : BaseState {
    /**
     * Builds the start state from the picked progress entry, using its processInstanceId as
     * reviewId; every other field keeps its default.
     */
    constructor(args: ReviewProgressInfo) : this(args.processInstanceId)
}
