/*
 * Declares the store endpoints for Retrofit: each suspend call posts a KParams body under mserve/
 * and gets a KResponse back. saveStore and saveSettledStore both save a store but post to
 * different paths, and only saveSettledStore returns a typed body, SaveSettledStoreResponse.
 */
package com.bank.jilin.network.api

import com.bank.core.base.KResponse
import com.bank.jilin.model.SaveSettledStoreResponse
import com.bank.jilin.model.StoreDetailsResponse
import com.bank.jilin.model.StoreListResponse
import com.bank.jilin.network.KParams

import retrofit2.http.Body
import retrofit2.http.POST

interface StoreApi {

    //查询门店
    @POST("mserve/StoreList")
    suspend fun getStoreList(@Body params: KParams): KResponse<StoreListResponse>

    //查询门店详情
    @POST("mserve/GetStoreInfo")
    suspend fun getStoreInfo(@Body params: KParams): KResponse<StoreDetailsResponse>

   //保存门店
    @POST("mserve/MserveSaveStore")
    suspend fun saveStore(@Body params: KParams): KResponse<Any>

    //保存结算门店门店id返回
    @POST("mserve/AppMserveSaveStore")
    suspend fun saveSettledStore(@Body params: KParams): KResponse<SaveSettledStoreResponse>

}
