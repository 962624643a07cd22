/*
 * Declares trade, home-screen and card-check endpoints as a Retrofit interface. Each suspend
 * method must be called from a coroutine and posts a KParams body to a path under mserve/. Every
 * call here returns a typed body inside KResponse; none uses KResponse<Any>.
 */
package com.bank.jilin.network.api

import com.bank.core.base.KResponse
import com.bank.jilin.model.CheckCardExpireResponse
import com.bank.jilin.model.CheckManagerCarNumByMicorResponse
import com.bank.jilin.model.HomeBannerResponse
import com.bank.jilin.model.HomeTradeRemindResponse
import com.bank.jilin.model.HomeTransDataResponse
import com.bank.jilin.model.MchtTradeInfoResponse
import com.bank.jilin.model.NoticeResponse
import com.bank.jilin.model.StoreResponse
import com.bank.jilin.model.StoreTradeResponse
import com.bank.jilin.network.KParams

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The name in a KDoc is not always the posted path: getTransData posts to OrderOfflineCountApplet,
 * getTradeRemind to OrderOfflineList and getHomeBannerData to GetCarouselFigure. getStoreList here
 * posts to QueryStore and yields StoreResponse. StoreApi.getStoreList has the same name but posts
 * to StoreList and yields StoreListResponse.
 */
interface TransApi {

    /**
     * GetStoreTradeInfo: 获取门店收款交易
     */
    @POST("mserve/GetStoreTradeInfo")
    suspend fun getStoreTradeInfo(@Body params: KParams): KResponse<StoreTradeResponse>

    /**
     * GetMchtTradeInfo: 获取商户收款交易
     */
    @POST("mserve/GetMchtTradeInfo")
    suspend fun getMchtTradeInfo(@Body params: KParams): KResponse<MchtTradeInfoResponse>

    /**
     * GetTransData: 首页当日交易数据
     */
    @POST("mserve/OrderOfflineCountApplet")
    suspend fun getTransData(@Body params: KParams): KResponse<HomeTransDataResponse>

    /**
     * GetTradeRemind: 首页交易提示
     */
    @POST("mserve/OrderOfflineList")
    suspend fun getTradeRemind(@Body params: KParams): KResponse<HomeTradeRemindResponse>

    /**
     * GetHomeBanner: 首页轮播图
     */
    @POST("mserve/GetCarouselFigure")
    suspend fun getHomeBannerData(@Body params: KParams): KResponse<HomeBannerResponse>

    /**
     * GetStoreList: 获取商户下门店
     */
    @POST("mserve/QueryStore")
    suspend fun getStoreList(@Body params: KParams): KResponse<StoreResponse>

    /**
     * NoticeDetail: 公告详情
     */
    @POST("mserve/NoticeDetail")
    suspend fun noticeDetail(@Body params: KParams): KResponse<NoticeResponse>

    /**
     * CheckCardExpire: 银行卡有效期校验
     */
    @POST("mserve/CheckCardExpire")
    suspend fun checkCardExpire(@Body params: KParams): KResponse<CheckCardExpireResponse>

    /**
     * CheckManagerCarNumByMicor: 校验微客节点是否绑定卡
     */
    @POST("mserve/CheckManagerCarNumByMicor")
    suspend fun checkManagerCarNumByMicor(@Body params: KParams): KResponse<CheckManagerCarNumByMicorResponse>

}
