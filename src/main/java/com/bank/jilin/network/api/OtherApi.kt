/*
 * Collects the miscellaneous Retrofit calls: news and help-center lists, image upload, download
 * and comparison, business types, attack detection, contract download, statistics, product and
 * area lists, OCR recognition and the app version check. Each is a suspend POST that takes a
 * KParams body and returns a KResponse around its model, or around Any where no data is read back.
 * Every path but the version check sits under mserve/, while the version check uses custom/.
 */
package com.bank.jilin.network.api

import com.bank.core.base.KResponse
import com.bank.jilin.model.AddressResponse
import com.bank.jilin.model.AppVersionResponse
import com.bank.jilin.model.AttackDetectionResponse
import com.bank.jilin.model.BusiResponse
import com.bank.jilin.model.CommonProblemResponse
import com.bank.jilin.model.DownLoadContractResponse
import com.bank.jilin.model.ImageResponse
import com.bank.jilin.model.NewsResponse
import com.bank.jilin.model.OCBankResponse
import com.bank.jilin.model.OCRBLISResponse
import com.bank.jilin.model.OCRIdCardResponse
import com.bank.jilin.model.ProductBizResponse
import com.bank.jilin.model.ProductResponse
import com.bank.jilin.model.UploadImageResponse
import com.bank.jilin.network.KParams
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * ocrBankUpload, ocrBLISUpload and ocrIdCardUpload all post to the same mserve/OcrUpload path with
 * the same KParams body type. The method chosen only decides which model the reply is parsed into:
 * a bank card, a business licence or an ID document result. saveDataStatistics and
 * imageSimilarCompare return KResponse<Any>, so their result data stays untyped.
 */
interface OtherApi {

    /**
     * 新闻列表
     */
    @POST("mserve/ListMessageShowApplet")
    suspend fun newsList(@Body params: KParams): KResponse<NewsResponse>

    /**
     * 常见问题列表
     */
    @POST("mserve/ListHelpCenterApplet")
    suspend fun commonProblemList(@Body params: KParams): KResponse<CommonProblemResponse>

    /**
     * 图片上传
     */
    @POST("mserve/FileUploadNfsdata")
    suspend fun uploadImage(@Body params: KParams): KResponse<UploadImageResponse>

    /**
     * 图片下载
     */
    @POST("mserve/FileDownload")
    suspend fun fileDownload(@Body params: KParams): KResponse<ImageResponse>

    /**
     * 获取业务类型
     */
    @POST("mserve/MchtBusiList")
    suspend fun getMchtBusiList(@Body params: KParams): KResponse<BusiResponse>

    /**
     * 验证接口
     */
    @POST("mserve/AntiAttackDetection")
    suspend fun antiAttackDetection(@Body params: KParams): KResponse<AttackDetectionResponse>

    /**
     * 下载合同
     */
    @POST("mserve/DownLoadContract")
    suspend fun downLoadContract(@Body params: KParams): KResponse<DownLoadContractResponse>

    /**
     * 统计
     */
    @POST("mserve/SaveDataStatistics")
    suspend fun saveDataStatistics(@Body params: KParams): KResponse<Any>

    /**
     * 比对
     */
    @POST("mserve/ImgeSimilarCompare")
    suspend fun imageSimilarCompare(@Body params: KParams): KResponse<Any>

    /**
     * 获取增值产品列表
     */
    @POST("mserve/ListProductAppAndApplet")
    suspend fun getProductAppAndAppletList(@Body params: KParams): KResponse<ProductResponse>

    /**
     * 获取当前激活产品
     */
    @POST("mserve/ListProductBizsByOffline")
    suspend fun getProductBizByOfflineList(@Body params: KParams): KResponse<ProductBizResponse>

    /**
     * 获取地区列表
     */
    @POST("mserve/AreaAppletList")
    suspend fun getAreaAppletList(@Body params: KParams): KResponse<AddressResponse>

    /**
     * ocr银行卡识别
     */
    @POST("mserve/OcrUpload")
    suspend fun ocrBankUpload(@Body params: KParams): KResponse<OCBankResponse>

    /**
     * ocr营业执照识别
     */
    @POST("mserve/OcrUpload")
    suspend fun ocrBLISUpload(@Body params: KParams): KResponse<OCRBLISResponse>

    /**
     * ocr证件识别
     */
    @POST("mserve/OcrUpload")
    suspend fun ocrIdCardUpload(@Body params: KParams): KResponse<OCRIdCardResponse>

    /**
     * 获取最新version
     */
    @POST("custom/GetAppVersion")
    suspend fun getAppVersion(@Body params: KParams): KResponse<AppVersionResponse>

}
