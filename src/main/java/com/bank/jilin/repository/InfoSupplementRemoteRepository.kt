package com.bank.jilin.repository

import com.bank.core.base.KException
import com.bank.jilin.model.AddressResponse
import com.bank.jilin.model.BusiResponse
import com.bank.jilin.network.paramsOf
import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.repository.base.BaseRepository
import com.bank.jilin.repository.service.InfoSuppService
import com.orhanobut.logger.Logger
import retrofit2.HttpException
import java.io.Serializable
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.reflect.full.isSubclassOf

class InfoSupplementRemoteRepository (private val service: ServiceManager) : BaseRepository(), InfoSuppService {
    companion object {
        const val PROVINCE_CITY_AREA_API = "region"
        const val BUSINESS_TYPE_API = "business_type"
    }

    /**
     * A cached result returns at once, with no network call, no logging and no failure event.
     */
    override suspend fun getAreaAppletList(): AddressResponse {
        (cache.get(PROVINCE_CITY_AREA_API) as AddressResponse?)?.let { return it }

        // The request asks for the two listed area codes, with an empty name filter.
        val param = paramsOf("model" to mapOf("name" to ""), "areaCodes" to listOf("220000", "210000"))
        val response = try {
            service.otherApi.getAreaAppletList(param).also {
                // Successful results are cached for 720 days
                if (it.isSuccessful()) {
                    // 720 days is 62,208,000 seconds, which still fits in an Int. Only successful
                    // responses are stored, so failures are retried on the next call.
                    cache.put(PROVINCE_CITY_AREA_API, it.data as Serializable, TimeUnit.DAYS.toSeconds(720).toInt())
                }
            }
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
            val errorCode = "接口请求异常 错误code = ${exception.code}"
            // Log lines of 5000 characters or more are replaced by an empty log call, so very long
            // messages are dropped rather than printed.
            if (errorCode.length < 5000) Logger.d(errorCode) else Logger.d("", *arrayOf<Any>())
            val errorMsg = "接口请求异常 错误msg  = ${exception.message}"
            if (errorMsg.length < 5000) Logger.d(errorMsg) else Logger.d("", *arrayOf<Any>())
            // Listeners are notified before the mapped exception is rethrown, so callers still
            // have to handle the error themselves.
            event.sendRequestApiFail(exception)
            throw exception
        }

        if (response.isSuccessful()) {
            // If the response type were itself a List subtype, an empty list would be returned in
            // place of the data; for a non-list type the payload is returned as is.
            return if (AddressResponse::class.isSubclassOf(List::class)) Collections.EMPTY_LIST as AddressResponse else response.data
        } else {
            val failCode = "接口请求失败 错误code = ${response.code}"
            if (failCode.length < 5000) Logger.d(failCode) else Logger.d("", *arrayOf<Any>())
            val failMsg = "接口请求失败 错误msg = ${response.msg}"
            if (failMsg.length < 5000) Logger.d(failMsg) else Logger.d("", *arrayOf<Any>())
            // A request the server answered with a failure status has no cause attached; only its
            // code and message are carried.
            val exception = KException(response.code, response.msg)
            event.sendRequestApiFail(exception)
            throw exception
        }
    }

    override suspend fun getMchtBusiList(): BusiResponse {
        (cache.get(BUSINESS_TYPE_API) as BusiResponse?)?.let { return it }
        // This request carries only the default parameters from paramsOf.
        val params = paramsOf()
        val response = try {
            service.otherApi.getMchtBusiList(params).also {
                // Successful results are cached for 720 days
                if (it.isSuccessful()) {
                    cache.put(BUSINESS_TYPE_API, it.data as Serializable, TimeUnit.DAYS.toSeconds(720).toInt())
                }
            }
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
            val errorCode = "接口请求异常 错误code = ${exception.code}"
            if (errorCode.length < 5000) Logger.d(errorCode) else Logger.d("", *arrayOf<Any>())
            val errorMsg = "接口请求异常 错误msg  = ${exception.message}"
            if (errorMsg.length < 5000) Logger.d(errorMsg) else Logger.d("", *arrayOf<Any>())
            event.sendRequestApiFail(exception)
            throw exception
        }

        if (response.isSuccessful()) {
            return if (BusiResponse::class.isSubclassOf(List::class)) Collections.EMPTY_LIST as BusiResponse else response.data
        } else {
            val failCode = "接口请求失败 错误code = ${response.code}"
            if (failCode.length < 5000) Logger.d(failCode) else Logger.d("", *arrayOf<Any>())
            val failMsg = "接口请求失败 错误msg = ${response.msg}"
            if (failMsg.length < 5000) Logger.d(failMsg) else Logger.d("", *arrayOf<Any>())
            val exception = KException(response.code, response.msg)
            event.sendRequestApiFail(exception)
            throw exception
        }
    }
}
