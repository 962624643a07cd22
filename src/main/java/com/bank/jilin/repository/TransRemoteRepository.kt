/*
 * Fetches home-screen, store and transaction data from the server for the signed-in merchant, and
 * exposes the order list as paged LiveData. Each suspend method builds a mutable parameter map
 * with paramsOf. Many of them also add a store or user filter chosen by kv.userInfo.role. The
 * method then calls one endpoint on service.transApi, or service.otherApi for statistics, and
 * either returns the response's data or throws a KException. Every failure path first logs the
 * KException and passes it to event.sendRequestApiFail, then throws it, so callers must still
 * catch it. The role filter and the error mapping are repeated in each method, so a change to
 * either has to be made in every copy.
 */
package com.bank.jilin.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.bank.core.base.KException
import com.bank.jilin.constant.Role
import com.bank.jilin.model.CheckCardExpireResponse
import com.bank.jilin.model.HomeBannerResponse
import com.bank.jilin.model.HomeTradeRemindResponse
import com.bank.jilin.model.HomeTransDataResponse
import com.bank.jilin.model.MchtTradeInfoResponse
import com.bank.jilin.model.NoticeResponse
import com.bank.jilin.model.OrderData
import com.bank.jilin.model.StoreResponse
import com.bank.jilin.model.StoreTradeResponse
import com.bank.jilin.network.paramsOf
import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.repository.base.BaseRepository
import com.bank.jilin.repository.service.TransService
import com.bank.jilin.view.ui.fragment.order.OrderRemoteMediator
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * The only field is the injected ServiceManager. Role, store and user numbers are read from
 * kv.userInfo on every call rather than cached, so a change there takes effect on the next
 * request.
 */
class TransRemoteRepository(private val service: ServiceManager) : BaseRepository(), TransService {

    /**
     * Builds a new Pager on each call, so each call starts its own paging stream. The five filters
     * are captured by the factory lambda and stay fixed for that stream, so changing a filter
     * needs a new call.
     */
    fun getOrderListPage(
        startDate: String,
        endDate: String,
        storeNo: String,
        queryType: String,
        queryDirection: String
    ): LiveData<PagingData<OrderData>> {
        // Pages hold 20 items, prefetch starts 3 items from an edge, placeholders are on, and the
        // first load is 20 instead of the default of three pages. The null initial key lets the
        // source pick its own first key. The lambda is the paging source factory: Paging calls it
        // again after each invalidation, building a fresh OrderRemoteMediator with the same
        // filters.
        return Pager(
        PagingConfig(20, 3, true, initialLoadSize = 20),
        null){ OrderRemoteMediator(startDate,endDate,storeNo,queryType, queryDirection) }
            .liveData
    }

    /**
     * The merchant number comes from kv.userInfo, not from the caller. The page argument is sent
     * unchanged under the key offset, with no conversion between pages and rows: page 2 with limit
     * 20 sends offset "2" and limit "20".
     */
    override suspend fun getTradeRemind(
        startDate: String,
        endDate: String,
        page: Int,
        limit: Int,
        status: String,
        storeNo: String,
        queryType: String,
        queryDirection: String
        ): HomeTradeRemindResponse {
        val params = paramsOf(
            "limit" to limit.toString(),
            "offset" to page.toString(),
            "mchtNo" to kv.userInfo.merchantNo
        )
        // Dates come from the caller, but the begin and end times are fixed strings, so callers
        // can only choose dates.
        params["beginDate"] = startDate
        params["beginTime"] = "000000"
        params["endDate"] = endDate
        params["endTime"] = "240000"
        params["status"] = status
        // Narrow the query by the user's role
        when (kv.userInfo.role) {
            // Merchant-level roles send storeNo exactly as given, so an empty storeNo is sent as
            // an empty value.
            Role.MSUPER, Role.MADMIN -> params["storeNo"] = storeNo
            // A store admin falls back to their own store when none is chosen. An empty storeNo
            // sends kv.userInfo.storeNo, while "S01" sends "S01".
            Role.SADMIN -> params["storeNo"] = storeNo.ifEmpty { kv.userInfo.storeNo }
            // A NORMAL user is filtered by userNo and the storeNo argument is ignored. Any other
            // role adds neither key.
            Role.NORMAL -> params["userNo"] = kv.userInfo.userNo
            else -> {}
        }
        params["queryType"] = queryType
        params["queryDirection"] = queryDirection
        // Logs the whole map, including the merchant number and any user or store number.
        logd("---getTradeRemind$params")
        // Only exceptions thrown by the call itself are caught here. The isSuccessful check runs
        // outside the try, so the KException it throws is not remapped.
        val response = try {
            service.transApi.getTradeRemind(params)
        } catch (e: Exception) {
            // Prints the original stack trace before the exception is wrapped, because only the
            // mapped code and message are logged below.
            e.printStackTrace()
            // Default for anything not matched below, HttpException included: code -9999 with the
            // original message, and the exception kept as the cause.
            var exception = KException(code = "-9999", msg = e.message, e)
            // The checks run in order and the first match wins. SocketTimeoutException is not a
            // SocketException, so it skips this branch and reaches the timeout branch.
            if (e is UnknownHostException || e is SocketException) {
                exception = KException(
                    code = "16004",
                    msg = "连接服务器失败", e
                )
            } else if (e is SocketTimeoutException) {
                // Timeouts get their own code, 16003, kept apart from connection failures, which
                // use 16004.
                exception =
                    KException(code = "16003", msg = "请求超时", e)
            } else if (e is ConnectException) {
                exception = KException(
                    code = "16004",
                    msg = "连接服务器失败", e
                )
            } else if (e is HttpException) {
                // HTTP errors keep the default exception
            } else if (e is CancellationException) {
                // Cancellation maps to 16005. Like every other case, it is reported and rethrown
                // as a KException rather than as the original exception type.
                exception = KException(code = "16005", msg = e.message, e)
            }
            logd("接口请求异常 错误code = ${exception.code}")
            logd("接口请求异常 错误msg  = ${exception.message}")
            // Reporting happens before the throw, so listeners hear of the failure even if the
            // caller swallows the exception.
            event.sendRequestApiFail(exception)
            throw exception
        }
        // A call can return without throwing and still fail. isSuccessful decides whether to
        // return data or throw.
        if (response.isSuccessful) {
            return response.data
        } else {
            logd("接口请求失败 错误code = ${response.code}")
            logd("接口请求失败 错误msg = ${response.msg}")
            // Server-side failures carry the server's own code and msg and no cause. A caller can
            // use the missing cause to tell them apart from the transport errors mapped above.
            val exception = KException(code = response.code, msg = response.msg)
            event.sendRequestApiFail(exception)
            throw exception
        }
    }

    /**
     * Unlike getTradeRemind, the merchant number is a parameter here, so the caller chooses the
     * merchant. Store or user filtering still follows the signed-in role.
     */
    override suspend fun getTransData(
        mchtNo: String,
        beginDate: String,
        endDate: String,
        storeNo: String
    ): HomeTransDataResponse {
        // Sends the same fixed begin and end times as getTradeRemind, but no paging, status or
        // query type.
        val params = paramsOf(
            "mchtNo" to mchtNo,
            "beginDate" to beginDate,
            "endDate" to endDate,
            "beginTime" to "000000",
            "endTime" to "240000"
        )
        // Narrow the query by the user's role
        when (kv.userInfo.role) {
            Role.MSUPER, Role.MADMIN -> params["storeNo"] = storeNo
            // Same fallback as in getTradeRemind: an empty storeNo is replaced by
            // kv.userInfo.storeNo.
            Role.SADMIN -> params["storeNo"] = storeNo.ifEmpty { kv.userInfo.storeNo }
            Role.NORMAL -> params["userNo"] = kv.userInfo.userNo
            else -> {}
        }

        // Same mapping as getTradeRemind. A thrown exception becomes a KException with code 16003,
        // 16004, 16005 or -9999. A refused response keeps the server's code.
        val response = try {
            service.transApi.getTransData(params)
        } catch (e: Exception) {
            e.printStackTrace()
            var exception = KException(code = "-9999", msg = e.message, e)
            if (e is UnknownHostException || e is SocketException) {
                exception = KException(
                    code = "16004",
                    msg = "连接服务器失败", e
                )
            } else if (e is SocketTimeoutException) {
                exception =
                    KException(code = "16003", msg = "请求超时", e)
            } else if (e is ConnectException) {
                exception = KException(
                    code = "16004",
                    msg = "连接服务器失败", e
                )
            } else if (e is HttpException) {
                // HTTP errors keep the default exception
            } else if (e is CancellationException) {
                exception = KException(code = "16005", msg = e.message, e)
            }
            logd("接口请求异常 错误code = ${exception.code}")
            logd("接口请求异常 错误msg  = ${exception.message}")
            event.sendRequestApiFail(exception)
            throw exception
        }
        if (response.isSuccessful) {
            // Returned as received; any shaping for display is left to the caller.
            return response.data
        } else {
            logd("接口请求失败 错误code = ${response.code}")
            logd("接口请求失败 错误msg = ${response.msg}")
            val exception = KException(code = response.code, msg = response.msg)
            event.sendRequestApiFail(exception)
            throw exception
        }
    }

    /**
     * Depends only on systemFlag, with no role filter and no merchant number. Every user who sends
     * the same flag makes the same request.
     */
    override suspend fun getBannerData(systemFlag:String): HomeBannerResponse {
        val params = paramsOf("systemFlag" to systemFlag)
        val response = try {
            service.transApi.getHomeBannerData(params)
        } catch (e: Exception) {
            e.printStackTrace()
            var exception = KException(code = "-9999", msg = e.message, e)
            if (e is UnknownHostException || e is SocketException) {
                exception = KException(
                    code = "16004",
                    msg = "连接服务器失败", e
                )
            } else if (e is SocketTimeoutException) {
                exception =
                    KException(code = "16003", msg = "请求超时", e)
            } else if (e is ConnectException) {
                exception = KException(
                    code = "16004",
                    msg = "连接服务器失败", e
                )
            } else if (e is HttpException) {
                // HTTP errors keep the default exception
            } else if (e is CancellationException) {
                exception = KException(code = "16005", msg = e.message, e)
            }
            logd("接口请求异常 错误code = ${exception.code}")
            logd("接口请求异常 错误msg  = ${exception.message}")
            // As in the other methods, the failure is reported and then thrown, so a failed banner
            // load also reaches event.sendRequestApiFail.
            event.sendRequestApiFail(exception)
            throw exception
        }
        if (response.isSuccessful) {
            return response.data
        } else {
            logd("接口请求失败 错误code = ${response.code}")
            logd("接口请求失败 错误msg = ${response.msg}")
            val exception = KException(code = response.code, msg = response.msg)
            event.sendRequestApiFail(exception)
            throw exception
        }
    }

    /**
     * queryType is passed through unchanged. Only dates are sent, with none of the fixed time
     * fields used by getTransData and getTradeRemind.
     */
    override suspend fun getMchtTradeInfo(
        queryType: String,
        beginDate: String,
        endDate: String,
        mchtNo: String,
        storeNo: String
    ): MchtTradeInfoResponse {
        // mchtNo comes from the caller, while the role and the fallback store come from
        // kv.userInfo. Mixing the two is possible if the caller passes a different merchant.
        val params = paramsOf(
            "queryType" to queryType,
            "beginDate" to beginDate,
            "endDate" to endDate,
            "mchtNo" to mchtNo
        )
        // Narrow the query by the user's role
        when (kv.userInfo.role) {
            Role.MSUPER, Role.MADMIN -> params["storeNo"] = storeNo
            Role.SADMIN -> params["storeNo"] = storeNo.ifEmpty { kv.userInfo.storeNo }
            Role.NORMAL -> params["userNo"] = kv.userInfo.userNo
            else -> {}
        }
        // The role filter above is already in params when this call is made, so the filter keys go
        // out with the request.
        val response = try {
            service.transApi.getMchtTradeInfo(params)
        } catch (e: Exception) {
            e.printStackTrace()
            var exception = KException(code = "-9999", msg = e.message, e)
            if (e is UnknownHostException || e is SocketException) {
                exception = KException(
                    code = "16004",
                    msg = "连接服务器失败", e
                )
            } else if (e is SocketTimeoutException) {
                exception =
                    KException(code = "16003", msg = "请求超时", e)
            } else if (e is ConnectException) {
                exception = KException(
                    code = "16004",
                    msg = "连接服务器失败", e
                )
            } else if (e is HttpException) {
                // HTTP errors keep the default exception
            } else if (e is CancellationException) {
                exception = KException(code = "16005", msg = e.message, e)
            }
            logd("接口请求异常 错误code = ${exception.code}")
            logd("接口请求异常 错误msg  = ${exception.message}")
            event.sendRequestApiFail(exception)
            throw exception
        }
        if (response.isSuccessful) {
            return response.data
        } else {
            logd("接口请求失败 错误code = ${response.code}")
            logd("接口请求失败 错误msg = ${response.msg}")
            val exception = KException(code = response.code, msg = response.msg)
            event.sendRequestApiFail(exception)
            throw exception
        }
    }

    /**
     * Lists stores by merchant number alone. No role filter is applied, so every role sends the
     * same request for the same mchtNo.
     */
    override suspend fun getStoreList(mchtNo: String): StoreResponse {
        val params = paramsOf("mchtNo" to mchtNo)
        val response = try {
            service.transApi.getStoreList(params)
        } catch (e: Exception) {
            e.printStackTrace()
            var exception = KException(code = "-9999", msg = e.message, e)
            if (e is UnknownHostException || e is SocketException) {
                exception = KException(
                    code = "16004",
                    msg = "连接服务器失败", e
                )
            } else if (e is SocketTimeoutException) {
                exception =
                    KException(code = "16003", msg = "请求超时", e)
            } else if (e is ConnectException) {
                exception = KException(
                    code = "16004",
                    msg = "连接服务器失败", e
                )
            } else if (e is HttpException) {
                // HTTP errors keep the default exception
            } else if (e is CancellationException) {
                exception = KException(code = "16005", msg = e.message, e)
            }
            logd("接口请求异常 错误code = ${exception.code}")
            logd("接口请求异常 错误msg  = ${exception.message}")
            event.sendRequestApiFail(exception)
            throw exception
        }
        if (response.isSuccessful) {
            // The store list in data is returned as sent. Any narrowing by role has to happen in
            // the caller or on the server.
            return response.data
        } else {
            logd("接口请求失败 错误code = ${response.code}")
            logd("接口请求失败 错误msg = ${response.msg}")
            val exception = KException(code = response.code, msg = response.msg)
            event.sendRequestApiFail(exception)
            throw exception
        }
    }

    /**
     * Same role filter as getTransData, but without the time fields. The storeNo argument matters
     * only for MSUPER, MADMIN and SADMIN.
     */
    override suspend fun getStoreTradeInfo(
        mchtNo: String,
        storeNo: String,
        beginDate: String,
        endDate: String
    ): StoreTradeResponse {
        // The map starts with merchant and dates. storeNo or userNo is added below only for the
        // listed roles.
        val params = paramsOf(
            "mchtNo" to mchtNo,
            "beginDate" to beginDate,
            "endDate" to endDate
        )
        // Narrow the query by the user's role
        when (kv.userInfo.role) {
            Role.MSUPER, Role.MADMIN -> params["storeNo"] = storeNo
            Role.SADMIN -> params["storeNo"] = storeNo.ifEmpty { kv.userInfo.storeNo }
            Role.NORMAL -> params["userNo"] = kv.userInfo.userNo
            else -> {}
        }
        val response = try {
            service.transApi.getStoreTradeInfo(params)
        } catch (e: Exception) {
            e.printStackTrace()
            var exception = KException(code = "-9999", msg = e.message, e)
            if (e is UnknownHostException || e is SocketException) {
                exception = KException(
                    code = "16004",
                    msg = "连接服务器失败", e
                )
            } else if (e is SocketTimeoutException) {
                exception =
                    KException(code = "16003", msg = "请求超时", e)
            } else if (e is ConnectException) {
                exception = KException(
                    code = "16004",
                    msg = "连接服务器失败", e
                )
            } else if (e is HttpException) {
                // HTTP errors keep the default exception
            } else if (e is CancellationException) {
                exception = KException(code = "16005", msg = e.message, e)
            }
            logd("接口请求异常 错误code = ${exception.code}")
            logd("接口请求异常 错误msg  = ${exception.message}")
            event.sendRequestApiFail(exception)
            throw exception
        }
        if (response.isSuccessful) {
            return response.data
        } else {
            logd("接口请求失败 错误code = ${response.code}")
            logd("接口请求失败 错误msg = ${response.msg}")
            val exception = KException(code = response.code, msg = response.msg)
            event.sendRequestApiFail(exception)
            throw exception
        }
    }

    /**
     * Takes no arguments. The notice number and version are fixed, so every call asks for the same
     * notice.
     */
    override suspend fun noticeDetail(): NoticeResponse {
        val params = paramsOf("noticeNo" to "00000000", "version" to "1.0")
        val response = try {
            // The request goes out with only the two fixed keys; nothing from kv.userInfo is
            // added.
            service.transApi.noticeDetail(params)
        } catch (e: Exception) {
            e.printStackTrace()
            var exception = KException(code = "-9999", msg = e.message, e)
            if (e is UnknownHostException || e is SocketException) {
                exception = KException(
                    code = "16004",
                    msg = "连接服务器失败", e
                )
            } else if (e is SocketTimeoutException) {
                exception =
                    KException(code = "16003", msg = "请求超时", e)
            } else if (e is ConnectException) {
                exception = KException(
                    code = "16004",
                    msg = "连接服务器失败", e
                )
            } else if (e is HttpException) {
                // HTTP errors keep the default exception
            } else if (e is CancellationException) {
                exception = KException(code = "16005", msg = e.message, e)
            }
            logd("接口请求异常 错误code = ${exception.code}")
            logd("接口请求异常 错误msg  = ${exception.message}")
            event.sendRequestApiFail(exception)
            throw exception
        }
        if (response.isSuccessful) {
            return response.data
        } else {
            logd("接口请求失败 错误code = ${response.code}")
            logd("接口请求失败 错误msg = ${response.msg}")
            val exception = KException(code = response.code, msg = response.msg)
            event.sendRequestApiFail(exception)
            throw exception
        }
    }

    /**
     * Only the merchant number is sent, with no role filter.
     */
    override suspend fun checkCardExpire(mchtNo: String): CheckCardExpireResponse {
        val params = paramsOf("mchtNo" to mchtNo)
        val response = try {
            service.transApi.checkCardExpire(params)
        } catch (e: Exception) {
            e.printStackTrace()
            var exception = KException(code = "-9999", msg = e.message, e)
            if (e is UnknownHostException || e is SocketException) {
                exception = KException(
                    code = "16004",
                    msg = "连接服务器失败", e
                )
            } else if (e is SocketTimeoutException) {
                exception =
                    KException(code = "16003", msg = "请求超时", e)
            } else if (e is ConnectException) {
                exception = KException(
                    code = "16004",
                    msg = "连接服务器失败", e
                )
            } else if (e is HttpException) {
                // HTTP errors keep the default exception
            } else if (e is CancellationException) {
                exception = KException(code = "16005", msg = e.message, e)
            }
            logd("接口请求异常 错误code = ${exception.code}")
            logd("接口请求异常 错误msg  = ${exception.message}")
            event.sendRequestApiFail(exception)
            throw exception
        }
        if (response.isSuccessful) {
            // The check result is returned as is; acting on it is left to the caller.
            return response.data
        } else {
            logd("接口请求失败 错误code = ${response.code}")
            logd("接口请求失败 错误msg = ${response.msg}")
            val exception = KException(code = response.code, msg = response.msg)
            event.sendRequestApiFail(exception)
            throw exception
        }
    }

    /**
     * Sends a usage event through service.otherApi rather than transApi. The result is typed Any,
     * so callers get whatever data the server returns, untyped.
     */
    override suspend fun saveDataStatistics(
        mchtNo: String,
        empNo: String,
        deviceNo: String,
        ip: String,
        actionType: String
    ): Any {
        // channel is fixed to ANDROID. The other five values are sent exactly as passed, empty
        // strings included.
        val params = paramsOf(
            "mchtNo" to mchtNo,
            "empNo" to empNo,
            "deviceNo" to deviceNo,
            "ip" to ip,
            "actionType" to actionType,
            "channel" to "ANDROID"
        )
        // Failures are mapped, reported and thrown exactly like the data calls, so a failed
        // statistics post also reaches the caller as a KException.
        val response = try {
            service.otherApi.saveDataStatistics(params)
        } catch (e: Exception) {
            e.printStackTrace()
            var exception = KException(code = "-9999", msg = e.message, e)
            if (e is UnknownHostException || e is SocketException) {
                exception = KException(
                    code = "16004",
                    msg = "连接服务器失败", e
                )
            } else if (e is SocketTimeoutException) {
                exception =
                    KException(code = "16003", msg = "请求超时", e)
            } else if (e is ConnectException) {
                exception = KException(
                    code = "16004",
                    msg = "连接服务器失败", e
                )
            } else if (e is HttpException) {
                // HTTP errors keep the default exception
            } else if (e is CancellationException) {
                exception = KException(code = "16005", msg = e.message, e)
            }
            logd("接口请求异常 错误code = ${exception.code}")
            logd("接口请求异常 错误msg  = ${exception.message}")
            event.sendRequestApiFail(exception)
            throw exception
        }
        if (response.isSuccessful) {
            // Returns data unchecked, as every method in this class does.
            return response.data
        } else {
            logd("接口请求失败 错误code = ${response.code}")
            logd("接口请求失败 错误msg = ${response.msg}")
            val exception = KException(code = response.code, msg = response.msg)
            event.sendRequestApiFail(exception)
            // Thrown after reporting, matching every other method, so no method here returns on
            // failure.
            throw exception
        }
    }
}
