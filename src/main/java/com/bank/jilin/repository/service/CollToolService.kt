/*
 * Declares suspending operations for terminal devices and QR codes, so callers must run them
 * inside a coroutine. They bind, unbind and change QR codes, list and modify devices, and look up
 * stores, staff, signs and a QR code URL by mchtNo. List queries page with two Int arguments, and
 * queries return typed responses. The bind, modify and unbind calls return Any, so this contract
 * gives their results no shape.
 */
package com.bank.jilin.repository.service

import com.bank.jilin.model.DeviceResponse
import com.bank.jilin.model.QRCodeResponse
import com.bank.jilin.model.QRCodeUrlResponse
import com.bank.jilin.model.SignResponse
import com.bank.jilin.model.StaffResponse
import com.bank.jilin.model.StoreResponse

/**
 * getDeviceList takes limit before offset, while getQRCodeList and getUsersByMchtNo take offset
 * before limit. Because both are Int, a swapped order still compiles, so the order has to be
 * checked at each call.
 */
interface CollToolService {

    /**
     * 底扫终端绑定
     */
    suspend fun bindQRCode(signNo: String, storeNo: String, userNo: String, mchtNo: String, equipmentNo: String, qrcodeNo: String): Any

    /**
     * 终端管理列表，可根据设备厂商、状态等查询
     */
    suspend fun getDeviceList(storeNo: String, factoryNo: String, mchtNo: String, status: String, terminalNo: String, limit: Int, offset: Int): DeviceResponse

    /**
     * 获取二维码列表
     */
    suspend fun getQRCodeList(mchtNo: String, status: String, storeNo: String, storeName: String, qrcodeNo: String, offset: Int, limit: Int): QRCodeResponse

    /**
     * 获取二维码URL
     */
    suspend fun getQRCodeUrl(mchtNo: String): QRCodeUrlResponse

    /**
     * 签购单
     */
    suspend fun getSignList(mchtNo: String, storeNo: String): SignResponse

    /**
     * 用户门店查询
     */
    suspend fun getStoreList(mchtNo: String): StoreResponse

    /**
     * 根据商户编号查询员工信息
     */
    suspend fun getUsersByMchtNo(mchtNo: String, storeNo: String, offset: Int, limit: Int): StaffResponse

    /**
     * 设备修改
     */
    suspend fun modifyDevice(deviceNo: String, userNo: String, storeNo: String, statusType: String, terminalNo: String, mchtNo: String): Any

    /**
     * 修改二维码状态
      */
    suspend fun modifyQRCode(mchtNo: String, storeNo: String, userNo: String, qrcodeNo: String, equipmentNo: String, status: String): Any

    /**
     * 解绑二维码
     */
    suspend fun unbindQRCode(storeNo: String, status: String, qrcodeNo: String): Any

}
