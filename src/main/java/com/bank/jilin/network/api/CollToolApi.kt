/*
 * Declares the Retrofit calls for QR codes, devices and sign lists: binding, unbinding, listing
 * and renaming QR codes, listing and updating devices, fetching a QR code URL and listing signs.
 * Each is a suspend POST to an mserve path with a KParams body, read as a KResponse of a typed
 * model, or of Any where no result data is read.
 */
package com.bank.jilin.network.api

import com.bank.core.base.KResponse
import com.bank.jilin.model.DeviceResponse
import com.bank.jilin.model.QRCodeResponse
import com.bank.jilin.model.QRCodeUrlResponse
import com.bank.jilin.model.SignResponse
import com.bank.jilin.network.KParams
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation from these annotations, and each path is relative, so it
 * resolves against the client's base URL. Unbinding posts to UpdateQrcode, not to a dedicated
 * unbind path.
 */
interface CollToolApi {

    /**
     * 绑定动态二维码
     */
    @POST("mserve/BindQrcode")
    suspend fun bindQRCode(@Body params: KParams): KResponse<Any>

    /**
     * 获取设备列表
     */
    @POST("mserve/ListMchtDevice")
    suspend fun getDeviceList(@Body params: KParams): KResponse<DeviceResponse>

    /**
     * 获取二维码列表
     */
    @POST("mserve/QrcodeListPage")
    suspend fun getQRCodeList(@Body params: KParams): KResponse<QRCodeResponse>

    /**
     * 查询动态二维码URL
     */
    @POST("mserve/GetQrcodeUrl")
    suspend fun getQRCodeUrl(@Body params: KParams): KResponse<QRCodeUrlResponse>

    /**
     * 获取单据列表
     */
    @POST("mserve/SignList")
    suspend fun getSignList(@Body params: KParams): KResponse<SignResponse>

    /**
     * 修改设备信息
     */
    @POST("mserve/UpdateEquipment")
    suspend fun modifyDevice(@Body params: KParams): KResponse<Any>

    /**
     * 修改二维码名称，代码主编号
     */
    @POST("mserve/UpdateEquipmentNo")
    suspend fun modifyQRCode(@Body params: KParams): KResponse<Any>

    /**
     * 解绑动态二维码
     */
    @POST("mserve/UpdateQrcode")
    suspend fun unbindQRCode(@Body params: KParams): KResponse<Any>
}
