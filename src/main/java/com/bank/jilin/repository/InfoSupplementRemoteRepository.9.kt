package com.bank.jilin.repository

import com.bank.core.base.KException
import com.bank.jilin.model.AppVersionResponse
import com.bank.jilin.model.CheckManagerCarNumByMicorResponse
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

// Each request maps failures to a KException, logs it and reports it through the event handler.
class InfoSupplementRemoteRepository(
    private val service: ServiceManager
) : BaseRepository(), InfoSuppService {

    /*根据卡号校验客户经理*/
    override suspend fun checkManagerCarNumByMicor(cardNum: String): CheckManagerCarNumByMicorResponse {
        val params = paramsOf("cardNum" to cardNum)
        val response = try {
            service.transApi.checkManagerCarNumByMicor(params)
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Any exception not matched below keeps the fallback code -9999 with its original
            // message.
            var kException = KException("-9999", exception.message, exception)
            // SocketException is tested before ConnectException, and ConnectException is a
            // SocketException, so the ConnectException branch below never matches; both still map
            // to 16004.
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
            // Messages of 5000 characters or more are logged as an empty line instead of their
            // text.
            if (errorMsg.length < 5000) Logger.d(errorMsg) else Logger.d("")
            val messageMsg = ("接口请求异常 错误msg  = " + kException.message)
            if (messageMsg.length < 5000) Logger.d(messageMsg) else Logger.d("")
            // Every failure is reported to the event handler before being thrown, so callers see
            // both the event and the KException.
            event.sendRequestApiFail(kException)
            throw kException
        }
        // A call that returned but was not successful falls through to the failure path using the
        // server's own code and msg.
        if (response.isSuccessful) {
            // List-typed responses are answered with an empty list
            return if (CheckManagerCarNumByMicorResponse::class.isSubclassOf(List::class))
                // The response type is not a List, so this branch is not taken and response.data
                // is returned.
                Collections.EMPTY_LIST as CheckManagerCarNumByMicorResponse
            else
                response.data
        }
        val code = "接口请求失败 错误code = " + response.code
        if (code.length < 5000) Logger.d(code) else Logger.d("")
        val message = "接口请求失败 错误msg = " + response.msg
        if (message.length < 5000) Logger.d(message) else Logger.d("")
        // Unlike the catch path, this KException has no cause attached.
        val fail = KException(response.code, response.msg)
        event.sendRequestApiFail(fail)
        throw fail
    }//end checkManagerCarNumByMicor

    /*检查App版本*/
    override suspend fun getAppVersion(): AppVersionResponse {
        // The platform channel is fixed here; callers cannot ask for another channel's version.
        val params = paramsOf("channel" to "ANDROID")
        val response = try {
            service.otherApi.getAppVersion(params)
        } catch (exception: Exception) {
            exception.printStackTrace()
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
            // List-typed responses are answered with an empty list
            return if (AppVersionResponse::class.isSubclassOf(List::class))
                Collections.EMPTY_LIST as AppVersionResponse
            else
                response.data
        }
        val code = "接口请求失败 错误code = " + response.code
        if (code.length < 5000) Logger.d(code) else Logger.d("")
        val message = "接口请求失败 错误msg = " + response.msg
        if (message.length < 5000) Logger.d(message) else Logger.d("")
        val fail = KException(response.code, response.msg)
        event.sendRequestApiFail(fail)
        throw fail
    }//end getAppVersion
}//end InfoSupplementRemoteRepository
