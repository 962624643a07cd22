package com.bank.jilin.repository

import com.bank.core.base.KException
import com.bank.jilin.model.BlackListResponse
import com.bank.jilin.model.GetInfoByAcNoResponse
import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.network.paramsOf
import com.bank.jilin.repository.base.BaseRepository
import com.bank.jilin.repository.service.InfoSuppService
import com.orhanobut.logger.Logger
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.reflect.full.isSubclassOf
import retrofit2.HttpException

// Remote calls that look up account info, commit merchant info and fetch the blacklist info,
// each mapping API failures into KException values.
class InfoSupplementRemoteRepository: BaseRepository(),InfoSuppService{
    private val service: ServiceManager

    override suspend fun getInfoByAcNo(acNo: String?):GetInfoByAcNoResponse? {
        val mapOf = paramsOf(
            "acNo" to acNo
        )
        val result = try {
            service.userApi.getInfoByAcNo(mapOf)
        } catch (e: Exception) {
            e.printStackTrace()
            val exception = KException("-9999", e.message, e)
            // Every transport failure is thrown as a KException with a string code: 16004 for
            // connection failures, 16003 for timeouts, 16005 for cancellation, and -9999 with the
            // original message for HTTP errors and anything else. The original exception is kept
            // as the cause.
            throw when (e) {
                is UnknownHostException, is SocketException -> KException("16004", "连接服务器失败", e)
                is SocketTimeoutException -> KException("16003", "请求超时", e)
                is ConnectException -> KException("16004", "连接服务器失败", e)
                is HttpException -> exception
                is CancellationException -> KException("16005", e.message, e)
                else -> exception

            }.apply {
                // The logging and failure event run inside apply, before the throw, so listeners
                // are notified even when the caller catches the exception.
                val codeLog = "接口请求异常 错误code = ${this.code}"
                // Lines of 5000 characters or more are not logged; an empty debug entry is written
                // instead. A 4990-character message plus its prefix is already over the limit.
                if (codeLog.length < 5000) Logger.d(codeLog) else Logger.d("", *arrayOf<Any>())
                val msgLog = "接口请求异常 错误msg  = ${this.message}"
                if (msgLog.length < 5000) Logger.d(msgLog) else Logger.d("", *arrayOf<Any>())
                // This fires once per failed request, for transport errors here and for
                // non-successful responses below.
                event.sendRequestApiFail(this)
            }
        }
        // A response that arrives but is not successful is turned into a KException carrying the
        // server's own code and msg, so callers see one exception type for both kinds of failure.
        if (result.isSuccessful) {
            // List result types fall back to an empty list
            return if (GetInfoByAcNoResponse::class.isSubclassOf(List::class)) {
                emptyList<Any>() as GetInfoByAcNoResponse
            } else {
                // On success the data is returned as it is and may be null, matching the nullable
                // return type.
                result.data
            }
        } else{
            // Unlike the transport path, no cause is attached here because the failure comes from
            // the response body, not from a thrown exception.
            throw KException(result.code, result.msg).apply {
                val codeLog = "接口请求失败 错误code = ${result.code}"
                if (codeLog.length < 5000) Logger.d(codeLog) else Logger.d("", *arrayOf<Any>())
                val msgLog = "接口请求失败 错误msg = ${result.msg}"
                if (msgLog.length < 5000) Logger.d(msgLog) else Logger.d("", *arrayOf<Any>())
                event.sendRequestApiFail(this)
            }
        }
    }
    /**
     * This uses the same error mapping and logging as getInfoByAcNo, but the success payload is
     * untyped.
     */
    override suspend fun mchtCommitInfo(mchtNo: String?):Any? {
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
                if (codeLog.length < 5000) Logger.d(codeLog) else Logger.d("", *arrayOf<Any>())
                val msgLog = "接口请求异常 错误msg  = ${this.message}"
                if (msgLog.length < 5000) Logger.d(msgLog) else Logger.d("", *arrayOf<Any>())
                event.sendRequestApiFail(this)
            }
        }
        if (result.isSuccessful) {
            // List result types fall back to an empty list
            return if (Any::class.isSubclassOf(List::class)) {
                emptyList<Any>() as Any
            } else {
                result.data
            }
        } else{
            throw KException(result.code, result.msg).apply {
                val codeLog = "接口请求失败 错误code = ${result.code}"
                if (codeLog.length < 5000) Logger.d(codeLog) else Logger.d("", *arrayOf<Any>())
                val msgLog = "接口请求失败 错误msg = ${result.msg}"
                if (msgLog.length < 5000) Logger.d(msgLog) else Logger.d("", *arrayOf<Any>())
                event.sendRequestApiFail(this)
            }
        }
    }
    /**
     * The caller's dpcCode is sent under the key "docCode", together with a fixed docType of "01".
     */
    override suspend fun getBlackListInfo(dpcCode: String?): BlackListResponse? {
        val mapOf = paramsOf(
            "docCode" to dpcCode,
            "docType" to "01"
        )
        val result = try {
            service.userApi.getBlackListInfo(mapOf)
        } catch (e: Exception) {
            e.printStackTrace()
            val exception = KException("-9999", e.message, e)
            // These mappings are identical to the other two calls, so a change to one code or
            // message should be made in all three.
            throw when (e) {
                is UnknownHostException, is SocketException -> KException("16004", "连接服务器失败", e)
                is SocketTimeoutException -> KException("16003", "请求超时", e)
                is ConnectException -> KException("16004", "连接服务器失败", e)
                is HttpException -> exception
                is CancellationException -> KException("16005", e.message, e)
                else -> exception

            }.apply {
                val codeLog = "接口请求异常 错误code = ${this.code}"
                if (codeLog.length < 5000) Logger.d(codeLog) else Logger.d("", *arrayOf<Any>())
                val msgLog = "接口请求异常 错误msg  = ${this.message}"
                if (msgLog.length < 5000) Logger.d(msgLog) else Logger.d("", *arrayOf<Any>())
                event.sendRequestApiFail(this)
            }
        }
        if (result.isSuccessful) {
            // List result types fall back to an empty list
            return if (BlackListResponse::class.isSubclassOf(List::class)) {
                emptyList<Any>() as BlackListResponse
            } else {
                result.data
            }
        } else{
            throw KException(result.code, result.msg).apply {
                val codeLog = "接口请求失败 错误code = ${result.code}"
                if (codeLog.length < 5000) Logger.d(codeLog) else Logger.d("", *arrayOf<Any>())
                val msgLog = "接口请求失败 错误msg = ${result.msg}"
                if (msgLog.length < 5000) Logger.d(msgLog) else Logger.d("", *arrayOf<Any>())
                event.sendRequestApiFail(this)
            }
        }
    }
}
