/*
 * Wraps the server's merchant info-supplement endpoints as suspend calls that either return
 * unwrapped response data or throw KException. Each method builds a parameter map with paramsOf,
 * calls one endpoint on service's otherApi, userApi, storeApi or transApi, and checks the returned
 * KResponse: success yields its data, and failure turns the server's code and msg into a
 * KException. Thrown transport errors are mapped to fixed codes (16004, 16003, 16005, otherwise
 * -9999). Both kinds of failure are logged and passed to event.sendRequestApiFail before being
 * thrown, so callers see one failure type and get one report. The region and business-type lookups
 * read cache before calling and fill it only after success, while several methods hand the call to
 * the private request helper or to launchRequest.
 */
package com.bank.jilin.repository

import com.baidu.mapapi.model.LatLng
import com.bank.core.base.KException
import com.bank.core.base.KResponse
import com.bank.jilin.constant.AcctType
import com.bank.jilin.extension.formatDate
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
import com.bank.jilin.model.MchtInfoResponse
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
import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.network.paramsOf
import com.bank.jilin.repository.base.BaseRepository
import com.bank.jilin.repository.service.InfoSuppService
import com.orhanobut.logger.Logger
import java.io.Serializable
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Collections
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.reflect.full.isSubclassOf
import retrofit2.HttpException

/**
 * Holds no fields of its own besides the injected ServiceManager. Each method opens its own
 * request. The only values shared between calls are the two cached lookup lists and the merchant
 * number read from kv by saveCardBinding and saveStore.
 */
class InfoSupplementRemoteRepository (private val service: ServiceManager) : BaseRepository(), InfoSuppService {
    /**
     * The cache keys for the two lookups that are cached. A value is both the put key and the get
     * key, so a renamed key makes a later get miss any data stored under the old name and reload
     * it from the network.
     */
    companion object {
        const val PROVINCE_CITY_AREA_API = "region"
        const val BUSINESS_TYPE_API = "business_type"
    }

    /**
     * A cache hit returns at once with no network call and no logging. A miss, or a null cached
     * value, falls through to the request. The result is cast to AddressResponse? before the null
     * check, so the stored value is expected to be the data object put below.
     */
    override suspend fun getAreaAppletList(): AddressResponse {
        (cache.get(PROVINCE_CITY_AREA_API) as AddressResponse?)?.let { return it }

        // Sends an empty name filter inside model together with a fixed list of two area codes.
        // Both are passed as they stand, with no caller input.
        val param = paramsOf("model" to mapOf("name" to ""), "areaCodes" to listOf("220000", "210000"))
        // try is used as an expression. The catch branch always ends in throw, so response is
        // bound only when the endpoint actually returned a KResponse.
        val response = try {
            service.otherApi.getAreaAppletList(param).also {
                // Successful results are cached for 720 days
                if (it.isSuccessful()) {
                    // Runs inside also, before the success check below, and stores only data, not
                    // the KResponse wrapper. The lifetime is in seconds: 720 × 86,400 =
                    // 62,208,000, which is well under Int.MAX_VALUE, so toInt() keeps the value
                    // exact.
                    cache.put(PROVINCE_CITY_AREA_API, it.data as Serializable, TimeUnit.DAYS.toSeconds(720).toInt())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Branches are tested top to bottom. UnknownHostException and any SocketException
            // become 16004 with a fixed message. SocketTimeoutException is not a SocketException
            // and gets its own 16003. A cancelled call keeps its message under 16005. An
            // HttpException or any other exception falls to -9999 with its original message. Every
            // KException keeps e as its cause, so the original stack trace is not lost.
            val exception = when (e) {
                is UnknownHostException, is SocketException -> KException("16004", "连接服务器失败", e)
                is SocketTimeoutException -> KException("16003", "请求超时", e)
                is ConnectException -> KException("16004", "连接服务器失败", e)
                is HttpException -> KException("-9999", e.message, e)
                is CancellationException -> KException("16005", e.message, e)
                else -> KException("-9999", e.message, e)
            }
            // Each log line is checked against 5000 characters, and a longer one is replaced by an
            // empty Logger.d call. The prefix here is 16 characters, so a code of 4,983 characters
            // logs normally (4,999 in total), while one of 4,984 makes exactly 5,000 and only ""
            // is logged.
            val errorCode = "接口请求异常 错误code = ${exception.code}"
            if (errorCode.length < 5000) Logger.d(errorCode) else Logger.d("")
            val errorMsg = "接口请求异常 错误msg  = ${exception.message}"
            if (errorMsg.length < 5000) Logger.d(errorMsg) else Logger.d("")
            // The failure is reported before the throw, so the event goes out whether or not the
            // caller later catches the KException.
            event.sendRequestApiFail(exception)
            throw exception
        }

        // On success the value returned is response.data, the same reference that was just handed
        // to cache.put in the also block.
        if (response.isSuccessful()) {
            return response.data
        } else {
            // A server-side failure carries the server's own code and msg into the KException.
            // Unlike the transport branch, it has no cause. Nothing is cached on this path, so the
            // next call goes to the network again.
            val failCode = "接口请求失败 错误code = ${response.code}"
            if (failCode.length < 5000) Logger.d(failCode) else Logger.d("")
            val failMsg = "接口请求失败 错误msg = ${response.msg}"
            if (failMsg.length < 5000) Logger.d(failMsg) else Logger.d("")
            val exception = KException(response.code, response.msg)
            event.sendRequestApiFail(exception)
            throw exception
        }
    }

    /**
     * Same read-cache, call, cache-on-success flow as getAreaAppletList, keyed by
     * BUSINESS_TYPE_API. The request is built from paramsOf() with no pairs.
     */
    override suspend fun getMchtBusiList(): BusiResponse {
        (cache.get(BUSINESS_TYPE_API) as BusiResponse?)?.let { return it }
        val params = paramsOf()
        val response = try {
            service.otherApi.getMchtBusiList(params).also {
                // Successful results are cached for 720 days
                if (it.isSuccessful()) {
                    // Uses the same 62,208,000-second lifetime as the region list. Only a
                    // successful response reaches this put.
                    cache.put(BUSINESS_TYPE_API, it.data as Serializable, TimeUnit.DAYS.toSeconds(720).toInt())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Same mapping as in getAreaAppletList: 16004 for host or socket errors, 16003 for
            // timeouts, 16005 for cancellation, and -9999 with the original message for
            // HttpException and everything else.
            val exception = when (e) {
                is UnknownHostException, is SocketException -> KException("16004", "连接服务器失败", e)
                is SocketTimeoutException -> KException("16003", "请求超时", e)
                is ConnectException -> KException("16004", "连接服务器失败", e)
                is HttpException -> KException("-9999", e.message, e)
                is CancellationException -> KException("16005", e.message, e)
                else -> KException("-9999", e.message, e)
            }
            val errorCode = "接口请求异常 错误code = ${exception.code}"
            if (errorCode.length < 5000) Logger.d(errorCode) else Logger.d("")
            val errorMsg = "接口请求异常 错误msg  = ${exception.message}"
            if (errorMsg.length < 5000) Logger.d(errorMsg) else Logger.d("")
            event.sendRequestApiFail(exception)
            throw exception
        }

        // Because only success is cached, a failed response or a thrown error leaves the cache
        // empty, and the next call retries the endpoint.
        if (response.isSuccessful()) {
            return response.data
        } else {
            val failCode = "接口请求失败 错误code = ${response.code}"
            if (failCode.length < 5000) Logger.d(failCode) else Logger.d("")
            val failMsg = "接口请求失败 错误msg = ${response.msg}"
            if (failMsg.length < 5000) Logger.d(failMsg) else Logger.d("")
            val exception = KException(response.code, response.msg)
            event.sendRequestApiFail(exception)
            throw exception
        }
    }

    /**
     * 1、配置阶段--信息补充info
     */
    //配置阶段--信息补充info
    override suspend fun createMchtBaseInfo(
        name: String, brief: String, mchtType: String,
        deptId: String, busiClass: String, city: String,
        area: String, address: String, contactPhone: String,
        mchtNo: String, recommend: String, latLng: LatLng?,
        serviceHotline: String
    ): CreateInfoResponse {//创建商户基本信息
        // A null latLng sends both coordinates as empty strings, while the keys stay in the map.
        // Otherwise each Double is sent through toString(). mccApplRule is always "01" and no
        // parameter can change it.
        val map = paramsOf(
            "name" to name,
            "brief" to brief,
            "mchtType" to mchtType,
            "deptId" to deptId,
            "busiClass" to busiClass,
            "city" to city,
            "area" to area,
            "address" to address,
            "contactPhone" to contactPhone,
            "mchtNo" to mchtNo,
            "recommend" to recommend,
            "serviceHotline" to serviceHotline,
            "longitude" to (latLng?.longitude?.toString() ?: ""),
            "latitude" to (latLng?.latitude?.toString() ?: ""),
            "mccApplRule" to "01"
        )
        // Declared without a value. Reading it below compiles because the catch block always ends
        // in throw, so control only passes the try with response assigned.
        val response: KResponse<CreateInfoResponse>
        try {
            response = service.userApi.createMchtBaseInfo(map)
        } catch (e: Exception) {
            e.printStackTrace()
            // Starts as -9999 with the original message and is replaced only for the matched
            // types. HttpException's empty branch and any unlisted exception both keep this
            // default.
            var kException = KException("-9999", e.message, e)
            when (e) {
                is UnknownHostException, is SocketException -> kException =
                    KException("16004", "连接服务器失败", e)//链接服务器失败
                is SocketTimeoutException -> kException =
                    KException("16003", "请求超时", e)//请求超时
                is ConnectException -> kException =
                    KException("16004", "连接服务器失败", e)//链接服务器失败
                is HttpException -> {}
                is CancellationException -> kException =
                    KException("16005", e.message, e)
            }
            "接口请求异常 错误code = ${kException.code}".logd()
            "接口请求异常 错误msg  = ${kException.message}".logd()
            event.sendRequestApiFail(kException)
            throw kException
        }
        // This path logs through logd on the string itself, without the explicit 5000-character
        // check that getAreaAppletList applies, and then reports and throws as the other methods
        // do.
        if (response.isSuccessful()) {
            return response.data
        } else {
            "接口请求失败 错误code = ${response.code}".logd()
            "接口请求失败 错误msg = ${response.msg}".logd()
            val kException = KException(response.code, response.msg)
            //接口失败
            event.sendRequestApiFail(kException)
            throw kException
        }
    }

    /**
     * Sends only the account key. Mapping, logging, reporting and throwing follow
     * createMchtBaseInfo line for line, and success returns the response data unchanged.
     */
    override suspend fun marketUserByAccount(account: String): MarketUserByAccountResponse {//查询客户经理信息
        val map = paramsOf(
            "account" to account
        )
        val response: KResponse<MarketUserByAccountResponse>
        try {
            // userApi endpoint. Any exception it throws, including a cancellation, leaves through
            // the catch as a KException rather than as the original type.
            response = service.userApi.getMarketUserByAccount(map)
        } catch (e: Exception) {
            e.printStackTrace()
            var kException = KException("-9999", e.message, e)
            when (e) {
                is UnknownHostException, is SocketException -> kException =
                    KException("16004", "连接服务器失败", e)//链接服务器失败
                is SocketTimeoutException -> kException =
                    KException("16003", "请求超时", e)//请求超时
                is ConnectException -> kException =
                    KException("16004", "连接服务器失败", e)//链接服务器失败
                is HttpException -> {}
                is CancellationException -> kException =
                    KException("16005", e.message, e)
            }
            "接口请求异常 错误code = ${kException.code}".logd()
            "接口请求异常 错误msg  = ${kException.message}".logd()
            event.sendRequestApiFail(kException)
            throw kException
        }
        if (response.isSuccessful()) {
            return response.data
        } else {
            "接口请求失败 错误code = ${response.code}".logd()
            "接口请求失败 错误msg = ${response.msg}".logd()
            val kException = KException(response.code, response.msg)
            //接口失败
            event.sendRequestApiFail(kException)
            throw kException
        }
    }

    /**
     * Sends the base64 image with mchtNo and a fixed type of "16". The OCRBLISResponse is returned
     * as the server filled it, with no check of its fields here.
     */
    override suspend fun ocrBLISUpload(base64: String, mchtNo: String): OCRBLISResponse {//营业执照上传
        val map = paramsOf(
            "base64" to base64,
            "mchtNo" to mchtNo,
            "type" to "16"
        )
        val response: KResponse<OCRBLISResponse>
        try {
            response = service.otherApi.ocrBLISUpload(map)
        } catch (e: Exception) {
            e.printStackTrace()
            // HttpException and unlisted exceptions keep this -9999 default. Only the host or
            // socket errors, timeouts and cancellations get the replacement codes below.
            var kException = KException("-9999", e.message, e)
            when (e) {
                is UnknownHostException, is SocketException -> kException =
                    KException("16004", "连接服务器失败", e)//链接服务器失败
                is SocketTimeoutException -> kException =
                    KException("16003", "请求超时", e)//请求超时
                is ConnectException -> kException =
                    KException("16004", "连接服务器失败", e)//链接服务器失败
                is HttpException -> {}
                is CancellationException -> kException =
                    KException("16005", e.message, e)
            }
            "接口请求异常 错误code = ${kException.code}".logd()
            "接口请求异常 错误msg  = ${kException.message}".logd()
            event.sendRequestApiFail(kException)
            throw kException
        }
        // Success returns data directly. The failure branch logs code then msg, reports, and
        // throws a KException with no cause.
        if (response.isSuccessful()) {
            return response.data
        } else {
            "接口请求失败 错误code = ${response.code}".logd()
            "接口请求失败 错误msg = ${response.msg}".logd()
            val kException = KException(response.code, response.msg)
            //接口失败
            event.sendRequestApiFail(kException)
            throw kException
        }
    }

    /*
     * Remote calls that upload identity-card and bank-card photos and save the business
     * licence, with their shared "send one request" and error-handling helper.
     */
    override suspend fun ocrIdCardUpload(base64:String,mchtNo:String): OCRIdCardResponse {
        // All error handling is left to request. The only differences from ocrBankUpload are the
        // endpoint and the fixed type value, "2" here and "17" there.
        return request {
            service.otherApi.ocrIdCardUpload(
                paramsOf("base64" to base64,"mchtNo" to mchtNo,"type" to "2"))
        }
    }

    /**
     * Same shape as ocrIdCardUpload. T is inferred as OCBankResponse, so request returns
     * response.data on success.
     */
    override suspend fun ocrBankUpload(base64:String,mchtNo:String): OCBankResponse {
        return request {
            service.otherApi.ocrBankUpload(
                paramsOf("base64" to base64,"mchtNo" to mchtNo,"type" to "17"))
        }
    }



    /**
     * The signature order differs from the map order. The map also renames some values: address
     * goes out as busiLiceAddr, beginDate as busiLiceEffectStartDate and endDate as
     * busiLiceEffectDate. The result is typed Any, so request returns the data as it is.
     */
    override suspend fun saveBusinessLicense(spcBusiLicePic: String,busiLicePic: String,
                                             busiLiceNo: String, busiLiceName: String,
                                             busiLiceLegalName: String, address: String,
                                             beginDate: String, endDate: String,
                                             mchtNo: String): Any {
        return request {
            service.userApi.saveBusinessLicense(
                paramsOf("busiLicePic" to busiLicePic,
                    "spcBusiLicePic" to spcBusiLicePic,
                    "busiLiceNo" to busiLiceNo,
                    "busiLiceName" to busiLiceName,
                    "busiLiceLegalName" to busiLiceLegalName,
                    "busiLiceAddr" to address,
                    "busiLiceEffectStartDate" to beginDate,
                    "busiLiceEffectDate" to endDate,
                    "mchtNo" to mchtNo
                )
            )
        }
    }



    /**
     * The function is inline with a reified T, so the type check below sees each call site's real
     * result type. crossinline keeps block from returning straight out of the calling method, so
     * every path ends either in this function's return or in a thrown KException.
     */
    private suspend inline fun <reified T> request(crossinline block: suspend () -> KResponse<T>): T {
        val response = try {
            block.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
            // Same branch order and codes as the hand-written methods. SocketTimeoutException gets
            // 16003 and cancellation gets 16005, and HttpException and anything else become -9999
            // with e's message.
            val exception = when (e) {
                is UnknownHostException, is SocketException -> KException("16004", "连接服务器失败", e)
                is SocketTimeoutException -> KException("16003", "请求超时", e)
                is ConnectException -> KException("16004", "连接服务器失败", e)
                is HttpException -> KException("-9999", e.message, e)
                is CancellationException -> KException("16005", e.message, e)
                else -> KException("-9999", e.message, e)
            }

            // logD appends " = " and the value to the label, so the line reads like the other
            // methods' logs. For example, code 16003 logs "接口请求异常 错误code = 16003". No
            // 5000-character check is made here.
            exception.code.toString().logD { "接口请求异常 错误code" }
            exception.message.toString().logD { "接口请求异常 错误msg " }

            // The failure is reported before the throw, as in the inline methods, so the event is
            // sent even if a caller catches the KException.
            event.sendRequestApiFail(exception)

            throw exception
        }

        return if (response.isSuccessful) {
            // list-typed results come back as an empty list on success
            if (T::class.isSubclassOf(List::class)) {
                Collections.EMPTY_LIST as T
            } else {
                // Every T that is not a List, including Any from saveBusinessLicense, gets the
                // response data returned unchanged.
                response.data
            }
        } else {
            // The server failure is logged through the same logD helper, with code first and msg
            // second, before the KException is built.
            response.code.toString().logD { "接口请求失败 错误code" }
            response.msg.logD { "接口请求失败 错误msg" }

            // Unlike the transport branch, this KException has no cause, because the call itself
            // completed.
            val exception = KException(response.code, response.msg)

            event.sendRequestApiFail(exception)

            throw exception
        }
    }

    /**
     * Each save method sends one form call through service.userApi, wrapped in launchRequest, and returns
     * whatever launchRequest yields, typed as Any.
     */
    /**
     * 保存法人信息
     */
    override suspend fun saveLegalInfo(cardFront: String, cardReverse: String, name: String, phone: String,
                                       cardNo: String, beginDate: Date, endDate: Date, mchtNo: String, operate: String,
                                       code: String): Any {
        // Both Dates are formatted with "yyyyMMdd", eight digits with no separators, before they
        // enter the map. The SMS code is sent under smsCode and operate is passed through
        // unchanged. Whatever launchRequest yields is returned.
        return launchRequest {
            service.userApi.saveLegalInfo(paramsOf("legalIdcardPositivePic" to cardFront,
                    "legalIdcardNagativePic" to cardReverse,
                    "legalName" to name,
                    "legalPhone" to phone,
                    "legalCerNo" to cardNo,
                    "legalCerEffectStartDate" to beginDate.formatDate("yyyyMMdd"),
                    "legalCerEffectDate" to endDate.formatDate("yyyyMMdd"),
                    "mchtNo" to mchtNo,
                    "operate" to operate,
                    "smsCode" to code
            ))
        }
    }

    /**
     * 保存联系人信息
     */
    override suspend fun saveContactsInfo(name: String, phone: String, cardType: String, cardNo: String, mchtNo: String): Any {
        // The five values pass straight through under contact* keys. Neither cardType nor cardNo
        // is validated before the call.
        return launchRequest {
            service.userApi.saveContactsInfo(paramsOf("contactName" to name,
                    "contactPhone" to phone,
                    "contactCerType" to cardType,
                    "contactCerNo" to cardNo,
                    "mchtNo" to mchtNo
            ))
        }
    }

    /**
     * 保存绑卡信息
     */
    override suspend fun saveCardBinding(acctType: String, bankNo: String, name: String, phone: String, cardNo: String, pic1: String,
                                         pic2: String, pic3: String, pic4: String, openBankName: String, openBankNo: String,
                                         acctCustomerFlag: String, cstNo: String, acctOpnAcctDt: String,
                                         cerNo: String): Any {
        // mchtNo is read from kv.userInfo.merchantNo at call time rather than taken as a
        // parameter, so kv must already hold the merchant. pic1 to pic4 map in order to facadePic,
        // busiScenariosPic, legalWithIdcardPic and receptionPic.
        return launchRequest {
            service.userApi.saveCardBinding(paramsOf("acctType" to acctType,
                    "acctNo" to bankNo,
                    "acctName" to name,
                    "phoneNo" to phone,
                    "cerNo" to cardNo,
                    "mchtNo" to kv.userInfo.merchantNo,
                    "facadePic" to pic1,
                    "busiScenariosPic" to pic2,
                    "legalWithIdcardPic" to pic3,
                    "receptionPic" to pic4,

                    "openBankName" to openBankName,
                    "openBankNo" to openBankNo,
                    "acctCustomerFlag" to acctCustomerFlag,
                    "cstNo" to cstNo,
                    "acctOpnAcctDt" to acctOpnAcctDt,
                    "cerNo" to cerNo))
        }
    }

    // Remote calls of the info supplement flow: image upload, saving a settled store
    // and fetching the product app and applet list, with their error mapping.
    override suspend fun uploadImage(base64: String): UploadImageResponse {
        // Sends only the base64 payload. Unlike the OCR uploads, it adds no mchtNo and no type.
        val params = paramsOf("base64" to base64)
        var response: KResponse<UploadImageResponse>
        try{
            response = service.otherApi.uploadImage(params)
        }catch (e: Exception){
            e.printStackTrace()
            // The fallback used for HttpException and any unlisted exception: -9999 with the
            // original message and e as cause.
            val kException = KException("-9999", e.message, e)
            // The when picks the KException, and also logs it, reports it and throws it. The catch
            // block therefore never completes normally, which is what lets response be read below.
            when(e) {
                // 连接服务器失败
                is UnknownHostException,
                is SocketException -> KException("16004", "连接服务器失败", e)
                // 连接超时
                is SocketTimeoutException -> KException("16003", "请求超时", e)
                //连接服务器失败
                is ConnectException -> KException("16004", "连接服务器失败", e)
                // 服务器响应异常
                is HttpException -> kException
                // 请求被取消
                is CancellationException -> KException("16005", e.message, e)
                else -> kException
            }.also {
                // 超过 5000 字符的日志只打印空串
                val errorCode = "接口请求异常 错误code = ${it.code}"
                Logger.d(if (errorCode.length < 5000) errorCode else "")
                val errorMsg = "接口请求异常 错误msg  = ${it.message}"
                Logger.d(if (errorMsg.length < 5000) errorMsg else "")
                event.sendRequestApiFail(it)
                throw it
            }
        }
        // On failure the KException is built inside let, reported and thrown, so this branch never
        // returns a value.
        if (response.isSuccessful()) {
            return response.data
        } else {
            val failCode = "接口请求失败 错误code = ${response.code}"
            Logger.d(if (failCode.length < 5000) failCode else "")
            val failMsg = "接口请求失败 错误msg = ${response.msg}"
            Logger.d(if (failMsg.length < 5000) failMsg else "")
            KException(response.code, response.msg).let {
                event.sendRequestApiFail(it)
                throw it
            }
        }
    }

    override suspend fun saveStore(storeNo: String, storeBrief: String, storeName: String, address: String, description: String, type: String, storeRole: String, storePic1: String, storePic2: String, storePic3: String,peopleType: String,status: String,phone: String): SaveSettledStoreResponse {
        // mchtNo comes from kv.userInfo.merchantNo, and status is sent under storeStatus. The map
        // must be mutable, because the picture keys are added to it afterwards.
        val params =paramsOf(
            "storeNo" to storeNo,
            "storeBrief" to storeBrief,
            "storeName" to storeName,
            "mchtNo" to kv.userInfo.merchantNo,
            "address" to address,
            "description" to description,
            "type" to type,
            "storeRole" to storeRole,
            "peopleType" to peopleType,
            "storeStatus" to status,
            "phone" to phone,
        )
        // Each picture key is added only for a non-empty value, so an empty string leaves the key
        // out instead of sending it blank. For example, pictures "a", "" and "c" send storePic1
        // and storePic3 only.
        if (storePic1.length>0){
            params.put("storePic1",storePic1)
        }
        if (storePic2.length>0){
            params.put("storePic2",storePic2)
        }
        if (storePic3.length>0){
            params.put("storePic3",storePic3)
        }

        var response: KResponse<SaveSettledStoreResponse>
        try{
            // The only method in this class that goes through storeApi. Error handling is the same
            // as in uploadImage.
            response = service.storeApi.saveSettledStore(params)
        }catch (e: Exception){
                e.printStackTrace()
            // The default for HttpException and any unlisted exception. The matched transport
            // errors replace it inside the when below.
            val kException = KException("-9999", e.message, e)
            when(e) {
                // 连接服务器失败
                is UnknownHostException,
                is SocketException -> KException("16004", "连接服务器失败", e)
                // 连接超时
                is SocketTimeoutException -> KException("16003", "请求超时", e)
                //连接服务器失败
                is ConnectException -> KException("16004", "连接服务器失败", e)
                // 服务器响应异常
                is HttpException -> kException
                // 请求被取消
                is CancellationException -> KException("16005", e.message, e)
                else -> kException
            }.also {
                // 超过 5000 字符的日志只打印空串
                val errorCode = "接口请求异常 错误code = ${it.code}"
                Logger.d(if (errorCode.length < 5000) errorCode else "")
                val errorMsg = "接口请求异常 错误msg  = ${it.message}"
                Logger.d(if (errorMsg.length < 5000) errorMsg else "")
                event.sendRequestApiFail(it)
                throw it
            }
        }
        if (response.isSuccessful()) {
            return response.data
        } else {
            val failCode = "接口请求失败 错误code = ${response.code}"
            Logger.d(if (failCode.length < 5000) failCode else "")
            val failMsg = "接口请求失败 错误msg = ${response.msg}"
            Logger.d(if (failMsg.length < 5000) failMsg else "")
            KException(response.code, response.msg).let {
                event.sendRequestApiFail(it)
                throw it
            }
        }
    }

    override suspend fun getProductAppAndAppletList(sysKey: String): ProductResponse {
        // The request key is the lowercase "syskey", not the parameter's spelling.
        val params = paramsOf("syskey" to sysKey)
        var response: KResponse<ProductResponse>
        try{
            response = service.otherApi.getProductAppAndAppletList(params)
        }catch (e: Exception){
            e.printStackTrace()
            // The same mapping, logging and report-then-throw as uploadImage, so an exception from
            // getProductAppAndAppletList always leaves as a KException.
            val kException = KException("-9999", e.message, e)
            when(e) {
                // 连接服务器失败
                is UnknownHostException,
                is SocketException -> KException("16004", "连接服务器失败", e)
                // 连接超时
                is SocketTimeoutException -> KException("16003", "请求超时", e)
                //连接服务器失败
                is ConnectException -> KException("16004", "连接服务器失败", e)
                // 服务器响应异常
                is HttpException -> kException
                // 请求被取消
                is CancellationException -> KException("16005", e.message, e)
                else -> kException
            }.also {
                // 超过 5000 字符的日志只打印空串
                val errorCode = "接口请求异常 错误code = ${it.code}"
                Logger.d(if (errorCode.length < 5000) errorCode else "")
                val errorMsg = "接口请求异常 错误msg  = ${it.message}"
                Logger.d(if (errorMsg.length < 5000) errorMsg else "")
                event.sendRequestApiFail(it)
                throw it
            }
        }
        // Success returns the ProductResponse unchanged. The failure branch logs, reports and
        // throws with the server's code and msg.
        if (response.isSuccessful()) {
            return response.data
        } else {
            val failCode = "接口请求失败 错误code = ${response.code}"
            Logger.d(if (failCode.length < 5000) failCode else "")
            val failMsg = "接口请求失败 错误msg = ${response.msg}"
            Logger.d(if (failMsg.length < 5000) failMsg else "")
            KException(response.code, response.msg).let {
                event.sendRequestApiFail(it)
                throw it
            }
        }
    }

    /**
     * 查询小程序和APP图片资源列表信息
     */
    override suspend fun getMchtAppletAndAppPicInfo(mchtNo : String, picType: String) = run {
        // The body runs inside run, so the method's return type is inferred from its last
        // expression, response.data.
        val response = try {
            service.userApi.getMchtAppletAndAppPicInfo(paramsOf("mchtNo" to mchtNo, "picType" to picType))
        } catch (e: Exception) {
            e.printStackTrace()
            val exception = when (e) {
                is UnknownHostException, is SocketException -> KException("16004", "连接服务器失败", e)
                is SocketTimeoutException -> KException("16003", "请求超时", e)
                is ConnectException -> KException("16004", "连接服务器失败", e)
                is HttpException -> KException("-9999", e.message, e)
                is CancellationException -> KException("16005", e.message, e)
                else -> KException("-9999", e.message, e)
            }
            // overly long messages are replaced by an empty log line
            val codeMessage = "接口请求异常 错误code = ${exception.code}"
            if (codeMessage.length < 5000) Logger.d(codeMessage) else Logger.d("")
            val msgMessage = "接口请求异常 错误msg  = ${exception.message}"
            if (msgMessage.length < 5000) Logger.d(msgMessage) else Logger.d("")
            event.sendRequestApiFail(exception)
            throw exception
        }
        // The check is inverted: the failure path throws first, so reaching the last line means
        // the response succeeded.
        if (!response.isSuccessful()) {
            val codeMessage = "接口请求失败 错误code = ${response.code}"
            if (codeMessage.length < 5000) Logger.d(codeMessage) else Logger.d("")
            val msgMessage = "接口请求失败 错误msg = ${response.msg}"
            if (msgMessage.length < 5000) Logger.d(msgMessage) else Logger.d("")
            val exception = KException(response.code, response.msg)
            event.sendRequestApiFail(exception)
            throw exception
        }
        response.data
    }

    /**
     * 查询商户注册APP照片信息
     */
    override suspend fun getMchtsPicAes(mchtNo : String, type: String) = run {
        val response = try {
            // type is sent under the key picType, the same key getMchtAppletAndAppPicInfo uses,
            // but to a different userApi endpoint.
            service.userApi.getMchtsPicAes(paramsOf("mchtNo" to mchtNo, "picType" to type))
        } catch (e: Exception) {
            e.printStackTrace()
            val exception = when (e) {
                is UnknownHostException, is SocketException -> KException("16004", "连接服务器失败", e)
                is SocketTimeoutException -> KException("16003", "请求超时", e)
                is ConnectException -> KException("16004", "连接服务器失败", e)
                is HttpException -> KException("-9999", e.message, e)
                is CancellationException -> KException("16005", e.message, e)
                else -> KException("-9999", e.message, e)
            }
            // overly long messages are replaced by an empty log line
            val codeMessage = "接口请求异常 错误code = ${exception.code}"
            if (codeMessage.length < 5000) Logger.d(codeMessage) else Logger.d("")
            val msgMessage = "接口请求异常 错误msg  = ${exception.message}"
            if (msgMessage.length < 5000) Logger.d(msgMessage) else Logger.d("")
            event.sendRequestApiFail(exception)
            throw exception
        }
        // Same inverted check as above. Logging is capped at 5000 characters per line, then the
        // failure is reported and a KException is thrown.
        if (!response.isSuccessful()) {
            val codeMessage = "接口请求失败 错误code = ${response.code}"
            if (codeMessage.length < 5000) Logger.d(codeMessage) else Logger.d("")
            val msgMessage = "接口请求失败 错误msg = ${response.msg}"
            if (msgMessage.length < 5000) Logger.d(msgMessage) else Logger.d("")
            val exception = KException(response.code, response.msg)
            event.sendRequestApiFail(exception)
            throw exception
        }
        response.data
    }

    /**
     * 查询商户结算账户
     */
    override suspend fun getMchtAcctInfo(acctType: String, cerNo: String,bsnLicNo:String) = run {
        // public accounts are queried by business licence, others by certificate number
        val params = if (AcctType.PUBLIC.name == acctType) {
            // Compares against the enum constant's name, so acctType must equal AcctType.PUBLIC's
            // name exactly, including case. On either branch both cerNo and bsnLicNo are present,
            // and the one not used is an empty string.
            paramsOf("acctType" to acctType, "cerNo" to "","bsnLicNo" to bsnLicNo)
        }else{
            paramsOf("acctType" to acctType, "cerNo" to
                    cerNo, "bsnLicNo" to "")
        }
        val response = try {
            // Reached for both account types. Only the map contents differ between them.
            service.userApi.getMchtAcctInfo(params)
        } catch (e: Exception) {
            e.printStackTrace()
            val exception = when (e) {
                is UnknownHostException, is SocketException -> KException("16004", "连接服务器失败", e)
                is SocketTimeoutException -> KException("16003", "请求超时", e)
                is ConnectException -> KException("16004", "连接服务器失败", e)
                is HttpException -> KException("-9999", e.message, e)
                is CancellationException -> KException("16005", e.message, e)
                else -> KException("-9999", e.message, e)
            }
            // overly long messages are replaced by an empty log line
            val codeMessage = "接口请求异常 错误code = ${exception.code}"
            if (codeMessage.length < 5000) Logger.d(codeMessage) else Logger.d("")
            val msgMessage = "接口请求异常 错误msg  = ${exception.message}"
            if (msgMessage.length < 5000) Logger.d(msgMessage) else Logger.d("")
            event.sendRequestApiFail(exception)
            throw exception
        }
        // Failure throws a KException carrying the server's code and msg. Otherwise the data is
        // the run block's result.
        if (!response.isSuccessful()) {
            val codeMessage = "接口请求失败 错误code = ${response.code}"
            if (codeMessage.length < 5000) Logger.d(codeMessage) else Logger.d("")
            val msgMessage = "接口请求失败 错误msg = ${response.msg}"
            if (msgMessage.length < 5000) Logger.d(msgMessage) else Logger.d("")
            val exception = KException(response.code, response.msg)
            event.sendRequestApiFail(exception)
            throw exception
        }
        response.data
    }

    // Remote calls that look up account info, commit merchant info and fetch the blacklist info,
    // each mapping API failures into KException values.
    override suspend fun getInfoByAcNo(acNo: String):GetInfoByAcNoResponse {
        // Sends only acNo. The local map is named mapOf and shadows nothing used later in the
        // method.
        val mapOf = paramsOf(
            "acNo" to acNo
        )
        val result = try {
            service.userApi.getInfoByAcNo(mapOf)
        } catch (e: Exception) {
            e.printStackTrace()
            val exception = KException("-9999", e.message, e)
            // The chosen KException is logged and reported inside apply, and the outer throw then
            // raises it. apply therefore runs before the exception leaves the method.
            throw when (e) {
                is UnknownHostException, is SocketException -> KException("16004", "连接服务器失败", e)
                is SocketTimeoutException -> KException("16003", "请求超时", e)
                is ConnectException -> KException("16004", "连接服务器失败", e)
                is HttpException -> exception
                is CancellationException -> KException("16005", e.message, e)
                else -> exception

            }.apply {
                val codeLog = "接口请求异常 错误code = ${this.code}"
                if (codeLog.length < 5000) Logger.d(codeLog) else Logger.d("")
                val msgLog = "接口请求异常 错误msg  = ${this.message}"
                if (msgLog.length < 5000) Logger.d(msgLog) else Logger.d("")
                event.sendRequestApiFail(this)
            }
        }
        if (result.isSuccessful) {
            // On success the data is returned as it is.
            return result.data
        } else{
            // The server-failure path uses the same throw-with-apply pattern: the exception is
            // built, its code and msg are logged, it is reported, and then it is thrown.
            throw KException(result.code, result.msg).apply {
                val codeLog = "接口请求失败 错误code = ${result.code}"
                if (codeLog.length < 5000) Logger.d(codeLog) else Logger.d("")
                val msgLog = "接口请求失败 错误msg = ${result.msg}"
                if (msgLog.length < 5000) Logger.d(msgLog) else Logger.d("")
                event.sendRequestApiFail(this)
            }
        }
    }
    /**
     * Typed Any, so success returns whatever data the server sent, which may be any shape.
     */
    override suspend fun mchtCommitInfo(mchtNo: String):Any {
        val mapOf = paramsOf(
            "mchtNo" to mchtNo
        )
        val result = try {
            service.userApi.mchtCommitInfo(mapOf)
        } catch (e: Exception) {
            e.printStackTrace()
            val exception = KException("-9999", e.message, e)
            throw when (e) {
                is UnknownHostException, is SocketException -> KException("16004", "连接服务器失败", e)
                is SocketTimeoutException -> KException("16003", "请求超时", e)
                is ConnectException -> KException("16004", "连接服务器失败", e)
                is HttpException -> exception
                is CancellationException -> KException("16005", e.message, e)
                else -> exception

            }.apply {
                val codeLog = "接口请求异常 错误code = ${this.code}"
                if (codeLog.length < 5000) Logger.d(codeLog) else Logger.d("")
                val msgLog = "接口请求异常 错误msg  = ${this.message}"
                if (msgLog.length < 5000) Logger.d(msgLog) else Logger.d("")
                event.sendRequestApiFail(this)
            }
        }
        if (result.isSuccessful) {
            return result.data
        } else{
            throw KException(result.code, result.msg).apply {
                val codeLog = "接口请求失败 错误code = ${result.code}"
                if (codeLog.length < 5000) Logger.d(codeLog) else Logger.d("")
                val msgLog = "接口请求失败 错误msg = ${result.msg}"
                if (msgLog.length < 5000) Logger.d(msgLog) else Logger.d("")
                event.sendRequestApiFail(this)
            }
        }
    }
    /**
     * The caller's dpcCode goes out under the key docCode with a fixed docType of "01".
     * getBlackListByDocCodeInfo further down sends docCode alone to a different endpoint.
     */
    override suspend fun getBlackListInfo(dpcCode: String): BlackListResponse {
        val mapOf = paramsOf(
            "docCode" to dpcCode,
            "docType" to "01"
        )
        val result = try {
            service.userApi.getBlackListInfo(mapOf)
        } catch (e: Exception) {
            e.printStackTrace()
            val exception = KException("-9999", e.message, e)
            throw when (e) {
                is UnknownHostException, is SocketException -> KException("16004", "连接服务器失败", e)
                is SocketTimeoutException -> KException("16003", "请求超时", e)
                is ConnectException -> KException("16004", "连接服务器失败", e)
                is HttpException -> exception
                is CancellationException -> KException("16005", e.message, e)
                else -> exception

            }.apply {
                val codeLog = "接口请求异常 错误code = ${this.code}"
                if (codeLog.length < 5000) Logger.d(codeLog) else Logger.d("")
                val msgLog = "接口请求异常 错误msg  = ${this.message}"
                if (msgLog.length < 5000) Logger.d(msgLog) else Logger.d("")
                event.sendRequestApiFail(this)
            }
        }
        if (result.isSuccessful) {
            return result.data
        } else{
            throw KException(result.code, result.msg).apply {
                val codeLog = "接口请求失败 错误code = ${result.code}"
                if (codeLog.length < 5000) Logger.d(codeLog) else Logger.d("")
                val msgLog = "接口请求失败 错误msg = ${result.msg}"
                if (msgLog.length < 5000) Logger.d(msgLog) else Logger.d("")
                event.sendRequestApiFail(this)
            }
        }
    }

    override suspend fun getReviewProgressDetails(id: String): ReviewProgressDetailsResponse {
        // launchRequest is handed a second lambda that receives the KResponse and produces the
        // result. It returns data on success; otherwise it logs, reports and throws a KException
        // with the server's code and msg. The id is sent as processInstanceId.
        return launchRequest({
            service.userApi.getReviewProgressDetails(
                paramsOf(
                    "processInstanceId" to id
                )
            )
        }) { response ->
            if (response.isSuccessful) {
                response.data
            } else {
                // The same log text is built twice, once for the 5000-character test and once for
                // Logger.d, so both see identical content.
                if ("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befcode = ${response.code}".length < 5000) {
                    Logger.d("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befcode = ${response.code}")
                } else {
                    Logger.d("")
                }
                if ("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befmsg = ${response.msg}".length < 5000) {
                    Logger.d("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befmsg = ${response.msg}")
                } else {
                    Logger.d("")
                }
                // This KException has no cause, matching the other server-failure paths.
                val exception = KException(response.code, response.msg)
                event.sendRequestApiFail(exception)
                throw exception
            }
        }
    }
    /**
     * The caller's string is sent under the single key paramPic. The result check is the same
     * second lambda pattern as getReviewProgressDetails.
     */
    override suspend fun antiAttackDetection(params:String): AttackDetectionResponse {
        return launchRequest({service.otherApi.antiAttackDetection(
           paramsOf("paramPic" to params))
        })
        { response ->
            if (response.isSuccessful) {
                response.data
            } else {
                if ("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befcode = ${response.code}".length < 5000) {
                    Logger.d("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befcode = ${response.code}")
                } else {
                    Logger.d("")
                }
                if ("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befmsg = ${response.msg}".length < 5000) {
                    Logger.d("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befmsg = ${response.msg}")
                } else {
                    Logger.d("")
                }
                val exception = KException(response.code, response.msg)
                event.sendRequestApiFail(exception)
                throw exception
            }
        }
    }
    /**
     * Uses an expression body, so the return type is inferred from what launchRequest yields with
     * this response lambda. The image is sent as imgA together with mchtNo.
     */
    override suspend fun imageSimilarCompare(mchtNo: String, image: String) = launchRequest({
        service.otherApi.imageSimilarCompare(
            paramsOf(
                "mchtNo" to mchtNo
                ,"imgA" to image)
        )
    }) { response ->
        if (response.isSuccessful) {
            response.data
        } else {
            if ("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befcode = ${response.code}".length < 5000) {
                Logger.d("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befcode = ${response.code}")
            } else {
                Logger.d("")
            }
            if ("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befmsg = ${response.msg}".length < 5000) {
                Logger.d("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befmsg = ${response.msg}")
            } else {
                Logger.d("")
            }
            val exception = KException(response.code, response.msg)
            event.sendRequestApiFail(exception)
            throw exception
        }
    }

    // Each request maps failures to a KException, logs it and reports it through the event handler.
    /*根据卡号校验客户经理*/
    override suspend fun checkManagerCarNumByMicor(cardNum: String): CheckManagerCarNumByMicorResponse {
        // Sends the card number under cardNum through transApi rather than userApi or otherApi.
        val params = paramsOf("cardNum" to cardNum)
        val response = try {
            service.transApi.checkManagerCarNumByMicor(params)
        } catch (exception: Exception) {
            exception.printStackTrace()
            // The if/else chain replaces this -9999 default in the same order as the when blocks
            // elsewhere. An HttpException matches no branch and keeps -9999 with its own message.
            var kException = KException("-9999", exception.message, exception)
            if (exception is UnknownHostException || exception is SocketException) {
                kException = KException("16004", "连接服务器失败", exception)
            } else if (exception is SocketTimeoutException) {
                kException = KException("16003", "请求超时", exception)
            } else if (exception is ConnectException) {
                kException = KException("16004", "连接服务器失败", exception)
            } else if (exception !is HttpException && exception is CancellationException) {
                kException = KException("16005", exception.message, exception)
            }
            val errorMsg = ("接口请求异常 错误code = " + kException.code)
            if (errorMsg.length < 5000) Logger.d(errorMsg) else Logger.d("")
            val messageMsg = ("接口请求异常 错误msg  = " + kException.message)
            if (messageMsg.length < 5000) Logger.d(messageMsg) else Logger.d("")
            event.sendRequestApiFail(kException)
            throw kException
        }
        // An early return on success means the lines below run only for a failed response, without
        // an else block.
        if (response.isSuccessful) {
            return response.data
        }
        val code = "接口请求失败 错误code = " + response.code
        if (code.length < 5000) Logger.d(code) else Logger.d("")
        val message = "接口请求失败 错误msg = " + response.msg
        if (message.length < 5000) Logger.d(message) else Logger.d("")
        // Built from the server's code and msg with no cause, then reported before it is thrown.
        val fail = KException(response.code, response.msg)
        event.sendRequestApiFail(fail)
        throw fail
    }//end checkManagerCarNumByMicor

    /*检查App版本*/
    override suspend fun getAppVersion(): AppVersionResponse {
        // The channel value is fixed, so the server receives the same parameter on every call.
        val params = paramsOf("channel" to "ANDROID")
        val response = try {
            service.otherApi.getAppVersion(params)
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Same default-then-override mapping as checkManagerCarNumByMicor. Each transport
            // error leaves as a KException with e kept as cause.
            var kException = KException("-9999", exception.message, exception)
            if (exception is UnknownHostException || exception is SocketException) {
                kException = KException("16004", "连接服务器失败", exception)
            } else if (exception is SocketTimeoutException) {
                kException = KException("16003", "请求超时", exception)
            } else if (exception is ConnectException) {
                kException = KException("16004", "连接服务器失败", exception)
            } else if (exception !is HttpException && exception is CancellationException) {
                kException = KException("16005", exception.message, exception)
            }
            val errorMsg = ("接口请求异常 错误code = " + kException.code)
            if (errorMsg.length < 5000) Logger.d(errorMsg) else Logger.d("")
            val messageMsg = ("接口请求异常 错误msg  = " + kException.message)
            if (messageMsg.length < 5000) Logger.d(messageMsg) else Logger.d("")
            event.sendRequestApiFail(kException)
            throw kException
        }
        if (response.isSuccessful) {
            return response.data
        }
        val code = "接口请求失败 错误code = " + response.code
        if (code.length < 5000) Logger.d(code) else Logger.d("")
        val message = "接口请求失败 错误msg = " + response.msg
        if (message.length < 5000) Logger.d(message) else Logger.d("")
        val fail = KException(response.code, response.msg)
        event.sendRequestApiFail(fail)
        throw fail
    }//end getAppVersion

    /**
     * Single-expression wrappers: each one supplies only an endpoint and its parameter map, and
     * leaves result handling to launchRequest.
     */
    override suspend fun checkCardExpire(mchtNo: String): CheckCardExpireResponse =
        launchRequest { service.transApi.checkCardExpire(paramsOf("mchtNo" to mchtNo)) }

    /**
     * Takes no caller input. The fixed noticeNo and version values are sent as they stand on every
     * call.
     */
    override suspend fun noticeDetail(): NoticeResponse =
        launchRequest { service.transApi.noticeDetail(paramsOf("noticeNo" to "00000000", "version" to "1.0")) }

    /**
     * Sends docCode alone, with no docType, unlike getBlackListInfo.
     */
    override suspend fun getBlackListByDocCodeInfo(dpcCode: String): BlackListResponse =
        launchRequest { service.userApi.getBlackListByDocCodeInfo(paramsOf("docCode" to dpcCode)) }

    /**
     * Typed Any, so the caller gets whatever launchRequest yields for this endpoint.
     */
    override suspend fun getLoginValidateCodeByPhone(phone: String, codeType: String): Any =
        launchRequest { service.userApi.getLoginValidateCodeByPhone(paramsOf("phone" to phone, "codeType" to codeType)) }

    override suspend fun getMchtEnterInfo(mchtNo: String): MchtInfoResponse =
        launchRequest { service.userApi.getMchtEnterInfo(paramsOf("mchtNo" to mchtNo)) }

    /**
     * Returns the same MchtInfoResponse type as getMchtEnterInfo, but calls a different userApi
     * endpoint with the same mchtNo key.
     */
    override suspend fun getMchtInfoByMchtNo(mchtNo: String): MchtInfoResponse =
        launchRequest { service.userApi.getMchtInfoByMchtNo(paramsOf("mchtNo" to mchtNo)) }

    override suspend fun getProductBizByOfflineList(productNo: String): ProductBizResponse =
        launchRequest { service.otherApi.getProductBizByOfflineList(paramsOf("productNo" to productNo)) }

    /**
     * Goes through userApi, while the matching list call above uses otherApi.
     */
    override suspend fun saveProductBizByOffline(productNo: String, mchtNo: String): Any =
        launchRequest { service.userApi.saveProductBizByOffline(paramsOf("productNo" to productNo, "mchtNo" to mchtNo)) }

    /**
     * Sends the phone number under mobileNo.
     */
    override suspend fun getReviewProgress(mobileNo: String): ReviewProgressResponse =
        launchRequest { service.userApi.getReviewProgress(paramsOf("mobileNo" to mobileNo)) }

    /**
     * label is called once and put before " = " and the receiver. For example, "401".logD {
     * "接口请求失败 错误code" } passes "接口请求失败 错误code = 401" to logd. Being inline, the label lambda is
     * expanded at each call.
     */
    private inline fun String.logD(label: () -> String) = "${label()} = $this".logd()
}//end InfoSupplementRemoteRepository
