package com.bank.jilin.repository

import com.bank.core.base.KException
import com.bank.core.base.KResponse
import com.bank.jilin.model.ProductResponse
import com.bank.jilin.model.SaveSettledStoreResponse
import com.bank.jilin.model.UploadImageResponse
import com.bank.jilin.network.paramsOf
import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.repository.base.BaseRepository
import com.bank.jilin.repository.service.InfoSuppService
import com.orhanobut.logger.Logger
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.reflect.full.isSubclassOf

// Remote calls of the info supplement flow: image upload, saving a settled store
// and fetching the product app and applet list, with their error mapping.
class InfoSupplementRemoteRepository(private val service: ServiceManager) : BaseRepository(), InfoSuppService {
    /**
     * Uploads a base64 image in a single parameter. The result is returned, or a KException is
     * thrown after logging and sending the failure event.
     */
    override suspend fun uploadImage(base64: String): UploadImageResponse {
        val params = paramsOf("base64" to base64)
        var response: KResponse<UploadImageResponse>
        try{
            response = service.otherApi.uploadImage(params)
        }catch (e: Exception){
            e.printStackTrace()
            val kException = KException("-9999", e.message, e)
            // Branches are checked in order, so any SocketException subtype, ConnectException
            // included, takes the first branch and gets 16004. Anything unmatched falls back to
            // the generic -9999 exception, which keeps the original message and cause.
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
                // Each line is only logged when it is under 5000 characters. A longer line, such
                // as a huge server message, logs an empty string instead.
                Logger.d(if (errorCode.length < 5000) errorCode else "")
                val errorMsg = "接口请求异常 错误msg  = ${it.message}"
                Logger.d(if (errorMsg.length < 5000) errorMsg else "")
                // Every mapped failure is reported through the event before it is thrown, so
                // listeners see it even if the caller swallows the exception.
                event.sendRequestApiFail(it)
                throw it
            }
        }
        // A thrown exception always leaves through the throw above, so response is assigned
        // whenever this point is reached. Here it only needs checking for a business-level
        // failure.
        if (response.isSuccessful()) {
            // When the response type is a List subtype, this returns an empty list and drops
            // response.data; otherwise the body data is returned as is.
            return if (UploadImageResponse::class.isSubclassOf(List::class)) {
                Collections.EMPTY_LIST as UploadImageResponse
            } else {
                response.data
            }
        } else {
            val failCode = "接口请求失败 错误code = ${response.code}"
            Logger.d(if (failCode.length < 5000) failCode else "")
            val failMsg = "接口请求失败 错误msg = ${response.msg}"
            Logger.d(if (failMsg.length < 5000) failMsg else "")
            // On a business failure the server's own code and message become the KException and go
            // through the same event as transport errors.
            KException(response.code, response.msg).let {
                event.sendRequestApiFail(it)
                throw it
            }
        }
    }

    /**
     * Saves a settled store. The merchant number is always taken from the stored user info, not
     * from the arguments.
     */
    override suspend fun saveStore(storeNo: String, storeBrief: String, storeName: String, address: String, description: String, type: String, storeRole: String, storePic1: String, storePic2: String, storePic3: String,peopleType: String,status: String,phone: String): SaveSettledStoreResponse {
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
        // Empty picture strings are left out of the request entirely rather than sent as blank
        // fields. For example, with only storePic1 set, the request carries storePic1 alone.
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
            // Uses storeApi, while the other two calls use otherApi.
            response = service.storeApi.saveSettledStore(params)
        }catch (e: Exception){
                e.printStackTrace()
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
            return if (SaveSettledStoreResponse::class.isSubclassOf(List::class)) {
                Collections.EMPTY_LIST as SaveSettledStoreResponse
            } else {
                response.data
            }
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
     * Fetches the product app and applet list for a system key. It uses the same error mapping as
     * the upload.
     */
    override suspend fun getProductAppAndAppletList(sysKey: String): ProductResponse {
        // The key sent is "syskey" in lowercase, unlike the parameter name.
        val params = paramsOf("syskey" to sysKey)
        var response: KResponse<ProductResponse>
        try{
            response = service.otherApi.getProductAppAndAppletList(params)
        }catch (e: Exception){
            e.printStackTrace()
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
            return if (ProductResponse::class.isSubclassOf(List::class)) {
                Collections.EMPTY_LIST as ProductResponse
            } else {
                response.data
            }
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

}
