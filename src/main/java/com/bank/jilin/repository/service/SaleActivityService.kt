/*
 * Declares suspending calls for marketing activities. They cover dictionary lookup, SMS code
 * dispatch, merchant phone lookup, coupon and analysis listings, and promo counts, as well as
 * saving and pausing or resuming promo batches. Filters and saved data travel in request objects
 * such as MyCouponListRequest, SavePromoRequest and GroupStatusRequest. Both listing calls return
 * MyCouponResponse, so their results are read the same way.
 */
package com.bank.jilin.repository.service

import com.bank.jilin.model.CommonResponse
import com.bank.jilin.model.ContractPhoneResponse
import com.bank.jilin.model.DictionaryResponse
import com.bank.jilin.model.MyCouponResponse
import com.bank.jilin.model.PromoCountResponse
import com.bank.jilin.repository.request.AnalysisActivityRequest
import com.bank.jilin.repository.request.GroupStatusRequest
import com.bank.jilin.repository.request.MyCouponListRequest
import com.bank.jilin.repository.request.SavePromoRequest

/**
 * getMyCouponData keeps paging outside its request object, taking offset then limit.
 * listMarketPromoAnalyse carries everything in AnalysisActivityRequest. getPromoCount takes a
 * single mcht string.
 */
interface SaleActivityService {

    /**
     * 查询数据字典
     */
    suspend fun getDictionary(): DictionaryResponse

    /**
     * 营销活动接口短信验证码下发
     */
   suspend fun getMarketBusinessValidateCode(userNo: String, version: String, codeType: String, businessKey: String): CommonResponse

    /**
     * 查询商户联系电话
     */

    suspend fun getMarketMchtPhone(userNo :String) : ContractPhoneResponse


    /**
     * 对接口查询活动列表，返回需要的活动编号
     */
    suspend fun getMyCouponData(model: MyCouponListRequest, offset: Int, limit: Int): MyCouponResponse

    /**
     * 获取商户入驻和优惠券使用的总次数
     */
    suspend fun getPromoCount(mcht: String): PromoCountResponse

    /**
     * 活动统计查询
     */
    suspend fun listMarketPromoAnalyse(request: AnalysisActivityRequest): MyCouponResponse

    /**
     * 活动保存或更新
     */
    suspend fun marketSavePromoBatch(model: SavePromoRequest): CommonResponse

    /**
     * 暂停或者开启活动
     */
    suspend fun marketUpdateGroupStatus(request: GroupStatusRequest): CommonResponse
}
