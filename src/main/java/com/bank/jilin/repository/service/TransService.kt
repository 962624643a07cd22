/*
 * Declares suspending queries for home data: banners, notices, card expiry, the store list,
 * merchant and store trade totals, trade reminders and daily reports. saveDataStatistics records
 * an action with device and IP details. Dates pass as strings throughout. getTradeRemind and
 * getTransData give their optional filters empty-string defaults, so callers can name only the
 * arguments they need. Kotlin does not let overriding methods redeclare those defaults, so calls
 * always get the values written here.
 */
package com.bank.jilin.repository.service

import com.bank.jilin.model.CheckCardExpireResponse
import com.bank.jilin.model.HomeBannerResponse
import com.bank.jilin.model.HomeTradeRemindResponse
import com.bank.jilin.model.HomeTransDataResponse
import com.bank.jilin.model.MchtTradeInfoResponse
import com.bank.jilin.model.NoticeResponse
import com.bank.jilin.model.StoreResponse
import com.bank.jilin.model.StoreTradeResponse

/**
 * getMchtTradeInfo takes queryType first and mchtNo and storeNo last, while getStoreTradeInfo puts
 * mchtNo and storeNo first. Because all of these arguments are Strings, mixing up the orders still
 * compiles. getTradeRemind takes no mchtNo at all.
 */
interface TransService {
    /**
     * 检查证件是否过期
     */
    suspend fun checkCardExpire(mchtNo: String): CheckCardExpireResponse

    /**
     * 获取商圈banner
     */
    suspend fun getBannerData(systemFlag : String): HomeBannerResponse

    /**
     * 查询日交易和交易笔数
     */
    suspend fun getMchtTradeInfo(queryType: String, beginDate: String, endDate: String, mchtNo: String, storeNo: String): MchtTradeInfoResponse
    
    /**
     * 获取用户门店列表
     */
    suspend fun getStoreList(mchtNo: String): StoreResponse

    /**
     * 查询门店日交易和交易笔数
     */
    suspend fun getStoreTradeInfo(mchtNo: String, storeNo: String, beginDate: String, endDate: String): StoreTradeResponse
    
    /**
     * 交易提醒
     */
    suspend fun getTradeRemind(startDate: String,
                               endDate: String,
                               page: Int,
                               limit: Int,
                               status: String = "",
                               storeNo: String = "",
                               queryType: String = "",
                               queryDirection: String = "",
    ): HomeTradeRemindResponse

    /**
     * 交易日报
     */
    suspend fun getTransData(mchtNo: String, beginDate: String, endDate: String, storeNo: String = ""): HomeTransDataResponse

    /**
     * 公告详情查询
     */
    suspend fun noticeDetail(): NoticeResponse
    /**
     * 保存数据统计
     */
    suspend fun saveDataStatistics(mchtNo: String,
                                   empNo: String,
                                   deviceNo: String,
                                   ip: String,
                                   actionType: String
    ): Any


}
