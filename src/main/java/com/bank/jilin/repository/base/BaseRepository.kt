/*
 * Runs suspend network calls for repositories and turns each result into either its unwrapped
 * payload or a thrown KException. launchRequest runs the block and maps any exception it throws to
 * a KException, choosing the code by exception type. It checks isSuccessful on a KResponse that
 * comes back. On either failure path it logs the code and message, reports the exception through
 * event.sendRequestApiFail, then throws it. Subclasses share the injected event, cache and kv.
 */
package com.bank.jilin.repository.base

import com.bank.core.base.KException
import com.bank.core.base.KResponse
import com.bank.jilin.repository.kv.KVManager
import com.bank.jilin.utils.KCache
import com.bank.jilin.viewmodel.EventViewModel
import com.orhanobut.logger.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Collections
import kotlin.reflect.full.isSubclassOf

open class BaseRepository : KoinComponent {

    /**
     * Koin's inject delegate resolves these lazily, on first access rather than at construction.
     */
    val event by inject<EventViewModel>()
    val cache by inject<KCache>()
    val kv by inject<KVManager>()

    // Log lines of 5000 characters or more are replaced by an empty one, as in launchRequest.
    fun logd(message: String) = Logger.d(if (message.length < 5000) message else "")

    /**
     * Without a distinct JVM name, this extension and logd(String) would compile to the same
     * method signature and clash.
     */
    @JvmName("logdText")
    fun String.logd() = logd(this)


    /**
     * Inline with reified T, so the List check on the payload type can read T::class at run time.
     */
    suspend inline fun <reified T : Any> launchRequest(block: suspend () -> KResponse<T>): T {
        val response = try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
            // The default code -9999 keeps the original message and cause. The when below replaces
            // it only for the listed network and cancellation types, so an HttpException keeps
            // this default.
            var exception: KException = KException("-9999", e.message, e)
            when (e) {
                is UnknownHostException, is java.net.SocketException -> {
                    exception = KException("16004", "连接服务器失败", e)
                }
                is SocketTimeoutException -> {
                    exception = KException("16003", "请求超时", e)
                }
                is ConnectException -> {
                    exception = KException("16004", "连接服务器失败", e)
                }
                is HttpException -> {
                }
                is java.util.concurrent.CancellationException -> {
                    // A cancellation is not rethrown as itself but wrapped in a KException with
                    // code 16005.
                    exception = KException("16005", e.message, e)
                }
                else -> {
                }
            }

            "接口请求异常 错误code = ${exception.code}".let {
                if (it.length < 5 * 1000) {
                    Logger.d(it)
                } else {
                    Logger.d("")
                }
            }

            "接口请求异常 错误msg  = ${exception.message}".let {
                if (it.length < 5 * 1000) {
                    Logger.d(it)
                } else {
                    Logger.d("")
                }
            }

            // Reporting before throwing sends the same code and message both to the event call and
            // to the caller's catch.
            event.sendRequestApiFail(exception)
            throw exception
        }
        if (response.isSuccessful()) {
            // For T = List<String>, a successful response with null data returns an empty list
            // instead of null.
            if (response.data == null && T::class.isSubclassOf(List::class)) {
                return Collections.emptyList<Any>() as T
            }
            return response.data
        } else {
            "接口请求失败 错误code = ${response.code}".let {
                if (it.length < 5 * 1000) {
                    Logger.d(it)
                } else {
                    Logger.d("")
                }
            }
            "接口请求失败 错误msg = ${response.msg}".let {
                if (it.length < 5 * 1000) {
                    Logger.d(it)
                } else {
                    Logger.d("")
                }
            }

            // This KException carries the server's code and msg and has no cause, unlike the one
            // built in the catch path.
            val exception = KException(response.code, response.msg)
            event.sendRequestApiFail(exception)
            throw exception
        }
    }

    /**
     * Same as launchRequest, under the name the bill repository calls.
     */
    suspend inline fun <reified T : Any> apiCall(call: suspend () -> KResponse<T>): T = launchRequest(call)

    /**
     * Maps a thrown call failure as above, then hands the response, successful or not, to handle.
     */
    suspend inline fun <reified T, R> launchRequest(block: suspend () -> KResponse<T>, handle: (KResponse<T>) -> R): R =
        handle(launchRequest { KResponse(block(), "", KResponse.RESULT_SUCCESS) })
}
