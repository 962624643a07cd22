package com.bank.jilin.repository

import com.bank.core.base.KException
import com.bank.jilin.constant.AcctType
import com.bank.jilin.model.MchtAcctInfoResponse
import com.bank.jilin.model.MchtPicInfoResponse
import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.network.paramsOf
import com.bank.jilin.repository.base.BaseRepository
import com.bank.jilin.repository.service.InfoSuppService
import com.orhanobut.logger.Logger
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.reflect.full.isSubclassOf
import retrofit2.HttpException

class InfoSupplementRemoteRepository(
    private val service: ServiceManager
) : BaseRepository(), InfoSuppService {

    /**
     * 查询小程序和APP图片资源列表信息
     */
    override suspend fun getMchtAppletAndAppPicInfo(mchtNo : String, picType: String) = run {
        // A thrown call error is turned into a KException: connection failures become 16004,
        // timeouts 16003, cancellation 16005, and HTTP or any other error -9999.
        val response = try {
            service.userApi.getMchtAppletAndAppPicInfo(paramsOf("mchtNo" to mchtNo, "picType" to picType))
        } catch (e: Exception) {
            e.printStackTrace()
            // Branch order matters. A `when` takes the first matching `is` check, so a subtype
            // listed after its supertype never reaches its own branch.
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
            // Listeners are told of the failure before the exception is rethrown, so they see
            // every failed request, thrown or rejected.
            event.sendRequestApiFail(exception)
            throw exception
        }
        // The call returned but the server reported failure. The server's own code and msg are
        // passed on, with no cause attached.
        if (!response.isSuccessful()) {
            val codeMessage = "接口请求失败 错误code = ${response.code}"
            if (codeMessage.length < 5000) Logger.d(codeMessage) else Logger.d("")
            val msgMessage = "接口请求失败 错误msg = ${response.msg}"
            if (msgMessage.length < 5000) Logger.d(msgMessage) else Logger.d("")
            val exception = KException(response.code, response.msg)
            event.sendRequestApiFail(exception)
            throw exception
        }
        // This check depends only on the declared response type, never on the payload. If that
        // type is a List, an empty list is returned in place of the server data; otherwise the
        // data is returned unchanged.
        if (MchtPicInfoResponse::class.isSubclassOf(List::class)) {
            Collections.EMPTY_LIST as MchtPicInfoResponse
        } else {
            response.data
        }
    }

    /**
     * 查询商户注册APP照片信息
     */
    override suspend fun getMchtsPicAes(mchtNo : String, type: String) = run {
        val response = try {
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
        // Same handling as for a thrown call error, except that the code comes from the response
        // body.
        if (!response.isSuccessful()) {
            val codeMessage = "接口请求失败 错误code = ${response.code}"
            if (codeMessage.length < 5000) Logger.d(codeMessage) else Logger.d("")
            val msgMessage = "接口请求失败 错误msg = ${response.msg}"
            if (msgMessage.length < 5000) Logger.d(msgMessage) else Logger.d("")
            val exception = KException(response.code, response.msg)
            event.sendRequestApiFail(exception)
            throw exception
        }
        // When the response type is a List, an empty list replaces response.data, even if the
        // server sent items.
        if (MchtPicInfoResponse::class.isSubclassOf(List::class)) {
            Collections.EMPTY_LIST as MchtPicInfoResponse
        } else {
            response.data
        }
    }

    /**
     * 查询商户结算账户
     */
    override suspend fun getMchtAcctInfo(acctType: String, cerNo: String,bsnLicNo:String) = run {
        // public accounts are queried by business licence, others by certificate number
        val params = if (AcctType.PUBLIC.name == acctType) {
            // Only an exact match with AcctType.PUBLIC.name counts as public; any other value,
            // including a different case, is queried by cerNo.
            paramsOf("acctType" to acctType, "cerNo" to "","bsnLicNo" to bsnLicNo)
        }else{
            paramsOf("acctType" to acctType, "cerNo" to
                    cerNo, "bsnLicNo" to "")
        }
        // Errors are mapped the same way as in the picture queries, so callers can handle all
        // three methods alike.
        val response = try {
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
        if (!response.isSuccessful()) {
            val codeMessage = "接口请求失败 错误code = ${response.code}"
            if (codeMessage.length < 5000) Logger.d(codeMessage) else Logger.d("")
            val msgMessage = "接口请求失败 错误msg = ${response.msg}"
            if (msgMessage.length < 5000) Logger.d(msgMessage) else Logger.d("")
            val exception = KException(response.code, response.msg)
            event.sendRequestApiFail(exception)
            throw exception
        }
        // Same type-based fallback: data is replaced by an empty list only if MchtAcctInfoResponse
        // is a List.
        if (MchtAcctInfoResponse::class.isSubclassOf(List::class)) {
            Collections.EMPTY_LIST as MchtAcctInfoResponse
        } else {
            response.data
        }
    }
}
