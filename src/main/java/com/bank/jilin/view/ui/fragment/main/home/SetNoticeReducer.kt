/*
 * Replaces the home state's notice with the given value, which may be null.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.bank.jilin.model.NoticeResponse

internal class SetNoticeReducer(
    private val value: NoticeResponse?
) : (HomeState) -> HomeState {
    override fun invoke(state: HomeState) = state.copy(notice = value)
}
