/*
 * Declares the staff endpoints as a Retrofit interface. Each suspend call posts a KParams body to
 * a path under mserve/ and gets the reply wrapped in KResponse; calls typed KResponse<Any> carry
 * no body the caller reads.
 */
package com.bank.jilin.network.api

import com.bank.core.base.KResponse
import com.bank.jilin.model.StaffResponse
import com.bank.jilin.network.KParams

import retrofit2.http.Body
import retrofit2.http.POST

interface StaffApi {

    /**
     * Parsed into StaffResponse, the same type getStaffList uses, so a change to that model
     * affects both calls.
     */
    @POST("mserve/GetUsersByMchtNo")
    suspend fun getUsersByMchtNo(@Body params: KParams): KResponse<StaffResponse>

    //发送店员添加短信
    @POST("mserve/SendCheckCodeForAddAction")
    suspend fun sendCheckCodeForAddAction(@Body params: KParams): KResponse<Any>

    //店员新增
    @POST("mserve/AddMchtUser")
    suspend fun addStaff(@Body params: KParams): KResponse<Any>

    //店员修改
    @POST("mserve/UpdateUser")
    suspend fun modifyStaff(@Body params: KParams): KResponse<Any>

    //删除店员
    @POST("mserve/SoftRemoveUser")
    suspend fun removeStaff(@Body params: KParams): KResponse<Any>

    //店员手机号码
    @POST("mserve/UpdateUserPhone")
    suspend fun modifyPhone(@Body params: KParams): KResponse<Any>

    /**
     * Posts to GetUserListPage but shares StaffResponse with getUsersByMchtNo, so both replies
     * must fit that one model.
     */
    @POST("mserve/GetUserListPage")
    suspend fun getStaffList(@Body params: KParams): KResponse<StaffResponse>

    //验证短信
    @POST("mserve/CheckCode")
    suspend fun checkCode(@Body params: KParams): KResponse<Any>

}
