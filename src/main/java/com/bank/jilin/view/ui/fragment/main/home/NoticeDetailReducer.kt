/*
 * Stores the notice-detail request in the home state and writes its text to the debug log.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.Async
import com.bank.jilin.model.NoticeResponse
import com.orhanobut.logger.Logger

internal object NoticeDetailReducer : (HomeState, Async<NoticeResponse>) -> HomeState {
    /**
     * Logs the request text only below 5000 characters; otherwise an empty message is logged
     * instead.
     */
    override fun invoke(state: HomeState, async: Async<NoticeResponse>) =
        state.copy(noticeDetailRequest = async).apply {
            if (async.toString().length < 5000) {
                Logger.d(async.toString())
            } else {
                Logger.d("")
            }
        }
}
