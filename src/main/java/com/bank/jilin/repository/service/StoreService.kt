/*
 * Declares suspending store calls: query, save, modify, image upload and token-based file
 * download. Every parameter is nullable. fileDownload alone wraps its result in KResponse, while
 * saveStore and modifyStore return Any.
 */
package com.bank.jilin.repository.service

import com.bank.core.base.KResponse
import com.bank.jilin.model.ImageResponse
import com.bank.jilin.model.StoreListResponse
import com.bank.jilin.model.UploadImageResponse

/**
 * Compared with saveStore, modifyStore adds storeNo and status and drops peopleType. All its other
 * fields match.
 */
interface StoreService {
    /**
     * 文件下载
     */
    suspend fun fileDownload(token: String?): KResponse<ImageResponse>

    /**
     * 用户门店查询
     */
    suspend fun getStoreList(mchtNo: String?, status: String?, storeBrief: String?, storeName: String?, type: String?): StoreListResponse

    /**
     * 用户门店修改
     */
    suspend fun modifyStore(storeNo: String?, storeBrief: String?, storeName: String?, mchtNo: String?, address: String?, description: String?, phone: String?, storePic1: String?, storePic2: String?, storePic3: String?, status: String?): Any

    /**
     * 用户门店保存
     */
    suspend fun saveStore(storeBrief: String?, storeName: String?, mchtNo: String?, address: String?, description: String?, phone: String?, storePic1: String?, storePic2: String?, storePic3: String?, peopleType: String?): Any

    /**
     * 图片上传接口
     */
    suspend fun uploadImage(base64: String?): UploadImageResponse
}
