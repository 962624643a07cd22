/*
 * Holds the immutable state of a feedback form: the entered text, up to three picture strings, a
 * phone number, two default filter entries and the Async status of each request, all starting as
 * Uninitialized.
 */
package com.bank.jilin.view.ui.fragment.user.account.feedback.feed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.FeedTypeItem
import com.bank.jilin.model.GetDictionaryResponse
import com.bank.jilin.model.UploadImageResponse
import com.bank.jilin.view.models.FilterData

/**
 * As a data class it can be changed through copy, and loadingAsync overrides the member declared
 * by BaseState.
 */
data class FeedbackState(
    val feedType: String = "",
    val opinion: String = "",
    val feedPic1: String = "",
    val feedPic2: String = "",
    val feedPic3: String = "",
    val phoneNumber: String = "",
    val filters: List<FilterData> = listOf(
        FilterData("提交反馈"),
        FilterData("反馈历史")
    ),
    val getFeedTypeRequest: Async<GetDictionaryResponse> = Uninitialized,
    val feedTypeList: List<FeedTypeItem> = emptyList(),
    val sendFeedBackRequest: Async<Any> = Uninitialized,
    val feedBackHistoryRequest: Async<Any> = Uninitialized,
    val uploadImageRequest: Async<UploadImageResponse> = Uninitialized,
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState
