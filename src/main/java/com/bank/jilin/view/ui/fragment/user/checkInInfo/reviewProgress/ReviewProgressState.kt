/*
 * Holds the screen's state, with reviews starting empty and the request starting Uninitialized, so
 * the fragment uses request completion to tell loading from a truly empty result.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.reviewProgress

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.ReviewProgressInfo
import com.bank.jilin.model.ReviewProgressResponse

data class ReviewProgressState(
    val reviewProgressRequest: Async<ReviewProgressResponse> = Uninitialized,
    val reviews: List<ReviewProgressInfo> = emptyList(),
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState
