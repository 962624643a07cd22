package com.bank.jilin.repository

import com.baidu.mapapi.model.LatLng
import com.bank.core.base.KException
import com.bank.core.base.KResponse
import com.bank.jilin.model.CreateInfoResponse
import com.bank.jilin.model.MarketUserByAccountResponse
import com.bank.jilin.model.OCRBLISResponse
import com.bank.jilin.network.paramsOf
import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.repository.base.BaseRepository
import com.bank.jilin.repository.service.InfoSuppService
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * 1、配置阶段--信息补充info
 */
class InfoSupplementRemoteRepository : BaseRepository(), InfoSuppService {//配置阶段--信息补充info
    private val service: ServiceManager =
        ServiceManager.create()

    override suspend fun createMchtBaseInfo(
        name: String, brief: String, mchtType: String,
        deptId: String, busiClass: String, city: String,
        area: String, address: String, contactPhone: String,
        mchtNo: String, recommend: String, latLng: LatLng?,
        serviceHotline: String
    ): CreateInfoResponse {//创建商户基本信息
        // When latLng is null, both coordinates are sent as empty strings rather than omitted, so
        // the request always carries the same set of keys.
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
        // This is assigned only inside the try block. Because the catch block always throws, the
        // code after it sees a definite value.
        val response: KResponse
        try {
            response = service.userApi.createMchtBaseInfo(map)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure not matched below keeps the fallback code -9999 and the original
            // message; an HttpException deliberately leaves this unchanged.
            var kException = KException("-9999", e.message, e)
            // ConnectException is a SocketException, so it matches the first branch; either way,
            // connection failures map to 16004.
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
            // Listeners are notified before throwing, so transport failures and business failures
            // both reach them through the same event.
            event.sendRequestApiFail(kException)
            throw kException
        }
        // A successful HTTP exchange can still carry a business failure; only isSuccessful()
        // decides whether the data is parsed.
        if (response.isSuccessful()) {
            return response.getData<CreateInfoResponse>()
        } else {
            "接口请求失败 错误code = ${response.code}".logd()
            "接口请求失败 错误msg = ${response.msg}".logd()
            // A business failure has no underlying exception, so the server's code and message are
            // passed through unchanged.
            val kException = KException(response.code, response.msg)
            //接口失败
            event.sendRequestApiFail(kException)
            throw kException
        }
    }

    /**
     * This throws a KException on a transport failure or a business failure, and it never returns
     * null.
     */
    override suspend fun marketUserByAccount(account: String): MarketUserByAccountResponse {//查询客户经理信息
        val map = paramsOf(
            "account" to account
        )
        val response: KResponse
        try {
            response = service.userApi.getMarketUserByAccount(map)
        } catch (e: Exception) {
            e.printStackTrace()
            // The mapping here is the same as in createMchtBaseInfo: -9999 by default, 16004 for
            // connection failures, 16003 for timeouts and 16005 for cancellation.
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
            return response.getData<MarketUserByAccountResponse>()
        } else {
            "接口请求失败 错误code = ${response.code}".logd()
            "接口请求失败 错误msg = ${response.msg}".logd()
            val kException = KException(response.code, response.msg)
            //接口失败
            event.sendRequestApiFail(kException)
            throw kException
        }
    }

    override suspend fun ocrBLISUpload(base64: String, mchtNo: String): OCRBLISResponse {//营业执照上传
        // The type is always "16" for this upload, and base64 is forwarded exactly as the caller
        // encoded it.
        val map = paramsOf(
            "base64" to base64,
            "mchtNo" to mchtNo,
            "type" to "16"
        )
        val response: KResponse
        try {
            // This call goes through otherApi, unlike the other two methods, which use userApi.
            response = service.otherApi.ocrBLISUpload(map)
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
            return response.getData<OCRBLISResponse>()
        } else {
            "接口请求失败 错误code = ${response.code}".logd()
            "接口请求失败 错误msg = ${response.msg}".logd()
            val kException = KException(response.code, response.msg)
            //接口失败
            event.sendRequestApiFail(kException)
            throw kException
        }
    }

}
