/*
 * Declares two suspend POST calls for bills: a transaction overview (QueryPos) and bill trade
 * counts (QueryPosCountApplet), both taking a KParams body.
 */
package com.bank.jilin.network.api

import com.bank.core.base.KResponse
import com.bank.jilin.model.MchtTradeCountResponse
import com.bank.jilin.model.MyBillCountResponse
import com.bank.jilin.network.KParams
import retrofit2.http.Body
import retrofit2.http.POST

interface MyBillApi {

    /**
     * 我的账单交易概况
     */
    @POST("mserve/QueryPos")
    suspend fun getBillCountData(@Body params: KParams): KResponse<MyBillCountResponse>

    /**
     * 账单交易
     */
    @POST("mserve/QueryPosCountApplet")
    suspend fun getBillData(@Body params: KParams): KResponse<MchtTradeCountResponse>
}
