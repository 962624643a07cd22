/*
 * Holds the home screen's state as one immutable data class built on MvRx Async, where each remote
 * call is tracked by an Async field and, for most calls, its decoded result sits in a separate
 * field beside it. Every Async starts as Uninitialized, so a freshly built HomeState means no
 * request has begun; lists default to empty and the card-expiry, notice and customer-service
 * results default to null until set. Every property is a val, so changes come only from copy().
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.BannerData
import com.bank.jilin.model.CSMInfo
import com.bank.jilin.model.CSMInfoResponse
import com.bank.jilin.model.CheckCardExpireResponse
import com.bank.jilin.model.CreateMchtWordResponse
import com.bank.jilin.model.DocumentStatusResponse
import com.bank.jilin.model.HomeBannerResponse
import com.bank.jilin.model.HomeTradeRemindResponse
import com.bank.jilin.model.HomeTransDataResponse
import com.bank.jilin.model.MchtTradeInfoResponse
import com.bank.jilin.model.News
import com.bank.jilin.model.NewsResponse
import com.bank.jilin.model.NoticeResponse
import com.bank.jilin.model.OrderData

/**
 * Four requests keep no separate result field: the two document-status requests (which share one
 * response type), createMchtWordRequest, and saveDataStatisticsRequest, typed Async<Any?>. Their
 * results live only inside the Async. loadingAsync overrides the member BaseState requires and,
 * like the other Async fields, defaults to Uninitialized.
 */
data class HomeState(
    val merchantName: String = "",

    //交易数据
    val transDataRequest: Async<HomeTransDataResponse> = Uninitialized,
    val transData: HomeTransDataResponse = HomeTransDataResponse(),
    //交易信息
    val transInfoRequest: Async<MchtTradeInfoResponse> = Uninitialized,
    val transInfo: MchtTradeInfoResponse = MchtTradeInfoResponse(),

    val bannerRequest: Async<HomeBannerResponse> = Uninitialized,
    val bannerData: List<BannerData> = emptyList(),

    val appImageRequest: Async<HomeBannerResponse> = Uninitialized,
    val appImageData: List<BannerData> = emptyList(),

    val urlImageRequest: Async<HomeBannerResponse> = Uninitialized,
    val urlImageData: List<BannerData> = emptyList(),

    //交易提醒
    val tradeRemindRequest: Async<HomeTradeRemindResponse> = Uninitialized,
    val orders: List<OrderData> = emptyList(),

    //消息列表
    val newsListRequest: Async<NewsResponse> = Uninitialized,
    val news: List<News> = emptyList(),
    val newsData: List<String> = listOf("这是一条消息公告-01", "这是一条消息公告-02", "这是一条消息公告-03"),

    val storeNo: String = "",

    val checkCardExpireRequest: Async<CheckCardExpireResponse> = Uninitialized,
    //检查卡是否过期返回
    val checkCardExpire: CheckCardExpireResponse? = null,
    //查询通知
    val noticeDetailRequest: Async<NoticeResponse> = Uninitialized,
    val notice: NoticeResponse? = null,
    //通知显示状态
    val showTip: Boolean = false,

    val tab: Int = 0,

    val saveDataStatisticsRequest: Async<Any?> = Uninitialized,
    //查询客服
    val customerRequest: Async<CSMInfoResponse> = Uninitialized,
    val csmInfo: CSMInfo? = null,
    //查询审核状态
    val documentStatusRequestSuccess: Async<DocumentStatusResponse> = Uninitialized,
    val documentStatusRequestCancelWite: Async<DocumentStatusResponse> = Uninitialized,
    //生成文档
    val createMchtWordRequest: Async<CreateMchtWordResponse> = Uninitialized,

    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState
