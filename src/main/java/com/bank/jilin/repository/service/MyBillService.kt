/*
 * Declares two suspending bill queries over a merchant and date range. billCountData accepts
 * nullable arguments and returns totals. getCountData requires non-null values and pages by page
 * and limit, filtered by channelNo and txnType.
 */
package com.bank.jilin.repository.service

import com.bank.jilin.model.MchtTradeCountResponse
import com.bank.jilin.model.MyBillCountResponse

interface MyBillService {
    /**
     * 账单统计数据
     */
    suspend fun billCountData(mchtNo: String?, startDate: String?, endDate: String?): MchtTradeCountResponse

    /**
     * 根据日期出账单
     */
    suspend fun getCountData(
        mchtNo: String,
        startDate: String,
        endDate: String,
        page: Int,
        limit: Int,
        channelNo: String,
        txnType: String
    ): MyBillCountResponse
}
