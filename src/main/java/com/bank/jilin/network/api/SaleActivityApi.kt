/*
 * Declares the marketing calls: coupon batch lists, promo counts and analysis, dictionary lookup,
 * the merchant phone, the verification code, and saving or changing the status of promo batches.
 * Each is a suspend POST under mserve/ with a KParams body, read into a KResponse of its model.
 */
package com.bank.jilin.network.api

import com.bank.core.base.KResponse
import com.bank.jilin.model.CommonResponse
import com.bank.jilin.model.ContractPhoneResponse
import com.bank.jilin.model.DictionaryResponse
import com.bank.jilin.model.MyCouponResponse
import com.bank.jilin.model.PromoCountResponse
import com.bank.jilin.network.KParams
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getCouponData and listMarketPromoAnalyse hit different paths but share MyCouponResponse. The
 * verification-code, save and status calls share CommonResponse, so changing either model affects
 * every call that uses it.
 */
interface SaleActivityApi {

    /**
     * 获取代金券批次列表
     */
    @POST("mserve/ListMarketPromoBatch")
    suspend fun getCouponData(@Body params: KParams): KResponse<MyCouponResponse>

    /**
     * 获取营销活动总数
     */
    @POST("mserve/GetMarketPromoCount")
    suspend fun getSimplePromoCount(@Body params: KParams): KResponse<PromoCountResponse>
    /**
     * 获取营销活动数据
     */
    @POST("mserve/ListMarketPromoAnalyse")
    suspend fun listMarketPromoAnalyse(@Body params: KParams): KResponse<MyCouponResponse>


    /**
     * 获取字典
     */
    @POST("mserve/GetDictionary")
    suspend fun getDictionary(@Body params: KParams): KResponse<DictionaryResponse>

    /**
     * 获取手机
     */
    @POST("mserve/GetMarketMchtPhone")
    suspend fun getMarketMchtPhone(@Body params: KParams): KResponse<ContractPhoneResponse>

    /**
     * 获取验证码
     */
    @POST("mserve/GetMarketBusinessValidateCode")
    suspend fun getMarketBusinessValidateCode(@Body params: KParams): KResponse<CommonResponse>

    /**
     * 保存提交批次
     */
    @POST("mserve/MarketSavePromoBatch")
    suspend fun marketSavePromoBatch(@Body params: KParams): KResponse<CommonResponse>

    /**
     * 修改营销批次状态
     */
    @POST("mserve/MarketUpdateGroupStatus")
    suspend fun marketUpdateGroupStatus(@Body params: KParams): KResponse<CommonResponse>

}
