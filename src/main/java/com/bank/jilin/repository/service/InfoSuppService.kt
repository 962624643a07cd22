/*
 * Declares the suspending calls behind merchant onboarding. OCR reads ID cards, business licences
 * and bank cards from base64 images, and images are uploaded and compared. Licence, legal person,
 * contact, bank card, offline product and store details are saved, then committed through
 * mchtCommitInfo. Lookups cover review progress, blacklists, app version, notices, account and
 * merchant info. Most entry calls take mchtNo alongside their fields, but saveCardBinding and
 * saveStore do not. Save and commit calls return Any, while lookups return typed responses.
 */
package com.bank.jilin.repository.service

import com.baidu.mapapi.model.LatLng
import com.bank.jilin.model.AddressResponse
import com.bank.jilin.model.AppVersionResponse
import com.bank.jilin.model.AttackDetectionResponse
import com.bank.jilin.model.BlackListResponse
import com.bank.jilin.model.BusiResponse
import com.bank.jilin.model.CheckCardExpireResponse
import com.bank.jilin.model.CheckManagerCarNumByMicorResponse
import com.bank.jilin.model.CreateInfoResponse
import com.bank.jilin.model.GetInfoByAcNoResponse
import com.bank.jilin.model.MarketUserByAccountResponse
import com.bank.jilin.model.MchtAcctInfoResponse
import com.bank.jilin.model.MchtInfoResponse
import com.bank.jilin.model.MchtPicInfoResponse
import com.bank.jilin.model.NoticeResponse
import com.bank.jilin.model.OCBankResponse
import com.bank.jilin.model.OCRBLISResponse
import com.bank.jilin.model.OCRIdCardResponse
import com.bank.jilin.model.ProductBizResponse
import com.bank.jilin.model.ProductResponse
import com.bank.jilin.model.ReviewProgressDetailsResponse
import com.bank.jilin.model.ReviewProgressResponse
import com.bank.jilin.model.SaveSettledStoreResponse
import com.bank.jilin.model.UploadImageResponse

import java.util.Date

/**
 * createMchtBaseInfo has one nullable parameter, latLng, so a location may be omitted there.
 * saveLegalInfo takes java.util.Date for beginDate and endDate, while saveBusinessLicense takes
 * its dates as strings. Callers therefore have to convert dates differently depending on the call.
 */
interface InfoSuppService {
    suspend fun antiAttackDetection(params: String): AttackDetectionResponse

    /**
     * TransService declares checkCardExpire with the same mchtNo parameter and
     * CheckCardExpireResponse result.
     */
    suspend fun checkCardExpire(mchtNo: String): CheckCardExpireResponse

    suspend fun checkManagerCarNumByMicor(cardNum: String): CheckManagerCarNumByMicorResponse

    /**
     * 创建商户基础信息
     */
    suspend fun createMchtBaseInfo(
        name: String,
        brief: String,
        mchtType: String,
        deptId: String,
        busiClass: String,
        city: String,
        area: String,
        address: String,
        contactPhone: String,
        mchtNo: String,
        recommend: String,
        latLng: LatLng?,
        serviceHotline: String
    ): CreateInfoResponse

    /**
     * Takes no arguments, like getAreaAppletList, getMchtBusiList and noticeDetail.
     */
    suspend fun getAppVersion(): AppVersionResponse

    suspend fun getAreaAppletList(): AddressResponse

    /**
     * getBlackListByDocCodeInfo and getBlackListInfo share the same dpcCode parameter and
     * BlackListResponse result, so their types alone do not tell the two calls apart.
     */
    suspend fun getBlackListByDocCodeInfo(dpcCode: String): BlackListResponse

    /**
     * 商户黑名单验证
     */
    suspend fun getBlackListInfo(dpcCode: String): BlackListResponse

    suspend fun getInfoByAcNo(acNo: String): GetInfoByAcNoResponse

    /**
     * 获取手机号验证码
     */
    suspend fun getLoginValidateCodeByPhone(phone: String, codeType: String): Any

    /**
     * acctType, cerNo and bsnLicNo are all non-null Strings, so every argument must be supplied
     * even when only one identifies the account.
     */
    suspend fun getMchtAcctInfo(
        acctType: String,
        cerNo: String,
        bsnLicNo: String
    ): MchtAcctInfoResponse

    /**
     * getMchtAppletAndAppPicInfo and getMchtsPicAes both take mchtNo plus a type string and return
     * MchtPicInfoResponse. The two differ only in the name of their second parameter.
     */
    suspend fun getMchtAppletAndAppPicInfo(
        mchtNo: String,
        picType: String
    ): MchtPicInfoResponse

    /**
     * 查询商户营业执照所属行业
     */
    suspend fun getMchtBusiList(): BusiResponse

    /**
     * 获取商户入驻信息
     */
    suspend fun getMchtEnterInfo(mchtNo: String): MchtInfoResponse

    /**
     * Returns the same MchtInfoResponse type as getMchtEnterInfo, and also keys it by mchtNo.
     */
    suspend fun getMchtInfoByMchtNo(mchtNo: String): MchtInfoResponse

    /**
     * 图片展示接口
     */
    suspend fun getMchtsPicAes(
        mchtNo: String,
        type: String
    ): MchtPicInfoResponse

    /**
     * Keyed by sysKey rather than a merchant number, while getProductBizByOfflineList is keyed by
     * productNo.
     */
    suspend fun getProductAppAndAppletList(sysKey: String): ProductResponse

    /**
     * 查询线下产品配置信息
     */
    suspend fun getProductBizByOfflineList(productNo: String): ProductBizResponse

    /**
     * 获取审核进度
     */
    suspend fun getReviewProgress(mobileNo: String): ReviewProgressResponse

    /**
     * 获取审核进度详情
     */
    suspend fun getReviewProgressDetails(id: String): ReviewProgressDetailsResponse

    /**
     * 图片相似度比对
     */
    suspend fun imageSimilarCompare(
        mchtNo: String,
        image: String
    ): Any

    suspend fun marketUserByAccount(account: String): MarketUserByAccountResponse

    /**
     * 用户提交信息
     */
    suspend fun mchtCommitInfo(mchtNo: String): Any

    /**
     * TransService declares noticeDetail with the same no-argument signature and NoticeResponse
     * result.
     */
    suspend fun noticeDetail(): NoticeResponse

    /**
     * 营业执照OCR识别
     */
    suspend fun ocrBLISUpload(base64: String, mchtNo: String): OCRBLISResponse

    /**
     * Shares the base64 and mchtNo parameters of the licence and ID card OCR calls, differing only
     * in its OCBankResponse result.
     */
    suspend fun ocrBankUpload(base64: String, mchtNo: String): OCBankResponse

    /**
     * 身份证OCR识别
     */
    suspend fun ocrIdCardUpload(base64: String, mchtNo: String): OCRIdCardResponse

    /**
     * 录入营业执照信息
     */
    suspend fun saveBusinessLicense(
        spcBusiLicePic: String,
        busiLicePic: String,
        busiLiceNo: String,
        busiLiceName: String,
        busiLiceLegalName: String,
        address: String,
        beginDate: String,
        endDate: String,
        mchtNo: String
    ): Any

    /**
     * 录入银行卡信息
     */
    suspend fun saveCardBinding(
        acctType: String,
        bankNo: String,
        name: String,
        phone: String,
        cardNo: String,
        pic1: String,
        pic2: String,
        pic3: String,
        pic4: String,
        openBankName: String,
        openBankNo: String,
        acctCustomerFlag: String,
        cstNo: String,
        acctOpnAcctDt: String,
        cerNo: String
    ): Any

    /**
     * 录入联系人信息
     */
    suspend fun saveContactsInfo(name: String, phone: String, cardType: String, cardNo: String, mchtNo: String): Any

    /**
     * 录入法人信息
     */
    suspend fun saveLegalInfo(
        cardFront: String,
        cardReverse: String,
        name: String,
        phone: String,
        cardNo: String,
        beginDate: Date,
        endDate: Date,
        mchtNo: String,
        operate: String,
        code: String
    ): Any

    /**
     * 录入线下产品信息
     */
    suspend fun saveProductBizByOffline(productNo: String, mchtNo: String): Any

    /**
     * 用户门店保存
     */
    suspend fun saveStore(
        storeNo: String,
        storeBrief: String,
        storeName: String,
        address: String,
        description: String,
        type: String,
        storeRole: String,
        storePic1: String,
        storePic2: String,
        storePic3: String,
        peopleType: String,
        status: String,
        phone: String
    ): SaveSettledStoreResponse

    /**
     * 图片上传接口
     */
    suspend fun uploadImage(base64: String): UploadImageResponse
}
