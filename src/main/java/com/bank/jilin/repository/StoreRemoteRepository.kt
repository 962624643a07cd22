/*
 * Wraps the store and image endpoints of ServiceManager as suspend calls that either return the
 * payload of a successful KResponse or throw a KException. Each method except fileDownload builds
 * a parameter map with paramsOf and calls the API inside a try block. A thrown exception is turned
 * into a KException whose code depends on the exception type, then logged, reported through
 * event.sendRequestApiFail and rethrown. When the call returns but isSuccessful() is false, the
 * server's code and msg are logged, reported and thrown the same way. The role in kv.userInfo
 * narrows only the store list query.
 */
package com.bank.jilin.repository

import com.bank.core.base.KException
import com.bank.core.base.KResponse
import com.bank.jilin.constant.Role
import com.bank.jilin.model.ImageResponse
import com.bank.jilin.model.StoreListResponse
import com.bank.jilin.model.UploadImageResponse
import com.bank.jilin.network.paramsOf
import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.repository.base.BaseRepository
import com.bank.jilin.repository.service.StoreService
import com.orhanobut.logger.Logger
import java.util.concurrent.CancellationException

/**
 * kv and event are inherited from BaseRepository and are not set here; the service argument
 * supplies both storeApi and otherApi.
 */
class StoreRemoteRepository(private val service: ServiceManager) : BaseRepository(), StoreService {

    /**
     * Every argument is passed under a key of the same name, so a filter left null is handed to
     * paramsOf as null.
     */
    override suspend fun getStoreList(
            mchtNo: String?,
            status: String?,
            storeBrief: String?,
            storeName: String?,
            type: String?
    ): StoreListResponse {
        val params = paramsOf(
                "mchtNo" to mchtNo,
                "status" to status,
                "storeBrief" to storeBrief,
                "storeName" to storeName,
                "type" to type
        )
        // A NORMAL user's list is scoped by userNo and a SADMIN's by storeNo; because of the
        // else-if, a role matched by neither branch sends only the five filters.
        if (kv.userInfo.role == Role.NORMAL) {
            params["userNo"] = kv.userInfo.userNo
        } else if (kv.userInfo.role == Role.SADMIN) {
            params["storeNo"] = kv.userInfo.storeNo
        }
        // The try is an expression: on success response holds the API result, and the catch block
        // never yields a value because it ends in throw.
        val response = try {
            service.storeApi.getStoreList( params)
        } catch (e: Exception) {
            e.printStackTrace()
            // The default code -9999 keeps the original message; it stays in place for
            // retrofit2.HttpException and for any type the when does not list.
            var exception: KException = KException("-9999", e.message, e)
            // The first matching branch wins: UnknownHostException and SocketException map to
            // 16004, SocketTimeoutException to 16003, and CancellationException to 16005 with its
            // own message. Since kotlinx coroutine cancellation on the JVM uses
            // java.util.concurrent.CancellationException, a cancelled coroutine also reaches this
            // catch and leaves as a 16005 KException.
            when (e) {
                is java.net.UnknownHostException, //没有网络或网络不可用
                is java.net.SocketException ->
                    exception = KException("16004", "连接服务器失败", e) //网络连接异常
                is java.net.SocketTimeoutException ->
                    exception = KException("16003", "请求超时", e)//请求超时
                is java.net.ConnectException ->
                    exception = KException("16004", "连接服务器失败", e)//网络连接异常
                is retrofit2.HttpException -> {
                }
                is CancellationException -> exception = KException("16005", e.message, e)//请求被取消
                else -> {}
            }

            "接口请求异常 错误code = ${exception.code}".apply {
                // Only strings shorter than 5000 characters are logged; a longer one, such as one
                // carrying a huge message, produces an empty debug line instead.
                if (this.length < 5000) {
                    Logger.d(this)
                } else {
                    Logger.d("")
                }
            }
            "接口请求异常 错误msg  = ${exception.message}".apply {
                if (this.length < 5000) {
                    Logger.d(this)
                } else {
                    Logger.d("")
                }
            }

            // The report happens before the throw, so it is made even if the caller later catches
            // and swallows the KException.
            event.sendRequestApiFail(exception)
            throw exception
        }

        // Only a true isSuccessful() returns data, so an error reported by the server in a
        // normally received reply still ends in a throw below.
        if (response.isSuccessful()) {
            return response.data
        }
        "接口请求失败 错误code = ${response.code}".apply {
            if (this.length < 5000) {
                Logger.d(this)
            } else {
                Logger.d("")
            }
        }
        "接口请求失败 错误msg = ${response.msg}".apply {
            if (this.length < 5000) {
                Logger.d(this)
            } else {
                Logger.d("")
            }
        }
        // This KException carries the server's code and msg with no cause, unlike the catch path,
        // which wraps the original exception.
        val exception = KException(response.code, response.msg)

        event.sendRequestApiFail(exception)
        throw exception
    }

    /**
     * Adds a branch store: type is fixed to ADD and storeRole to BRANCHSTORE, so callers cannot
     * choose either value.
     */
    override suspend fun saveStore(
            storeBrief: String?,
            storeName: String?,
            mchtNo: String?,
            address: String?,
            description: String?,
            phone: String?,
            storePic1: String?,
            storePic2: String?,
            storePic3: String?,
            peopleType: String?
    ): Any {
        // Unlike getStoreList, no role-based userNo or storeNo key is added, so the request
        // carries only these twelve entries.
        val params = paramsOf(
                "storeBrief" to storeBrief,
                "storeName" to storeName,
                "mchtNo" to mchtNo,
                "address" to address,
                "description" to description,
                "phone" to phone,
                "type" to "ADD",
                "storeRole" to "BRANCHSTORE",
                "storePic1" to storePic1,
                "storePic2" to storePic2,
                "storePic3" to storePic3,
                "peopleType" to peopleType
        )
        val response = try {
            service.storeApi.saveStore(params)
        } catch (e: Exception) {
            e.printStackTrace()
            var exception: KException = KException("-9999", e.message, e)
            when (e) {
                is java.net.UnknownHostException, //没有网络或网络不可用
                is java.net.SocketException ->
                    exception = KException("16004", "连接服务器失败", e) //网络连接异常
                is java.net.SocketTimeoutException ->
                    exception = KException("16003", "请求超时", e)//请求超时
                is java.net.ConnectException ->
                    exception = KException("16004", "连接服务器失败", e)//网络连接异常
                is retrofit2.HttpException -> {
                }
                is CancellationException -> exception = KException("16005", e.message, e)//请求被取消
                else -> {}
            }


            "接口请求异常 错误code = ${exception.code}".apply {
                if (this.length < 5000) {
                    Logger.d(this)
                } else {
                    Logger.d("")
                }
            }
            "接口请求异常 错误msg  = ${exception.message}".apply {
                if (this.length < 5000) {
                    Logger.d(this)
                } else {
                    Logger.d("")
                }
            }

            event.sendRequestApiFail(exception)
            // The error is thrown only after both log lines and the failure report, so each failed
            // save is reported once.
            throw exception
        }

        // data is returned as Any, so the caller must cast it to whatever the endpoint sends.
        if (response.isSuccessful()) {
            return response.data
        }
        "接口请求失败 错误code = ${response.code}".apply {
            if (this.length < 5000) {
                Logger.d(this)
            } else {
                Logger.d("")
            }
        }
        "接口请求失败 错误msg = ${response.msg}".apply {
            if (this.length < 5000) {
                Logger.d(this)
            } else {
                Logger.d("")
            }
        }
        val exception = KException(response.code, response.msg)

        event.sendRequestApiFail(exception)
        throw exception
    }

    /**
     * Edits an existing store through the same endpoint as saveStore, marked by type UPDATE and
     * the extra key entry; storeNo picks the store, and status is sent under storeStatus.
     */
    override suspend fun modifyStore(
            storeNo: String?,
            storeBrief: String?,
            storeName: String?,
            mchtNo: String?,
            address: String?,
            description: String?,
            phone: String?,
            storePic1: String?,
            storePic2: String?,
            storePic3: String?,
            status: String?
    ): Any {
        val params = paramsOf(
                "storeNo" to storeNo,
                "storeBrief" to storeBrief,
                "storeName" to storeName,
                "mchtNo" to mchtNo,
                "address" to address,
                "description" to description,
                "phone" to phone,
                "type" to "UPDATE",
                "key" to "UPDATESTORE-",
                "storeRole" to "BRANCHSTORE",
                "storePic1" to storePic1,
                "storePic2" to storePic2,
                "storePic3" to storePic3,
                "storeStatus" to status
        )
        val response = try {
            // Calls saveStore rather than a separate modify endpoint, so only the params
            // distinguish an update from an add.
            service.storeApi.saveStore(params)
        } catch (e: Exception) {
            e.printStackTrace()
            var exception: KException = KException("-9999", e.message, e)
            when (e) {
                is java.net.UnknownHostException, //没有网络或网络不可用
                is java.net.SocketException ->
                    exception = KException("16004", "连接服务器失败", e) //网络连接异常
                is java.net.SocketTimeoutException ->
                    exception = KException("16003", "请求超时", e)//请求超时
                is java.net.ConnectException ->
                    exception = KException("16004", "连接服务器失败", e)//网络连接异常
                is retrofit2.HttpException -> {
                }
                is CancellationException -> exception = KException("16005", e.message, e)//请求被取消
                else -> {}
            }

            "接口请求异常 错误code = ${exception.code}".apply {
                if (this.length < 5000) {
                    Logger.d(this)
                } else {
                    Logger.d("")
                }
            }
            "接口请求异常 错误msg  = ${exception.message}".apply {
                if (this.length < 5000) {
                    Logger.d(this)
                } else {
                    Logger.d("")
                }
            }

            event.sendRequestApiFail(exception)
            throw exception
        }

        // Success returns the payload; failure falls through to the same server-error path used by
        // the other methods.
        if (response.isSuccessful()) {
            return response.data
        }
        "接口请求失败 错误code = ${response.code}".apply {
            if (this.length < 5000) {
                Logger.d(this)
            } else {
                Logger.d("")
            }
        }
        "接口请求失败 错误msg = ${response.msg}".apply {
            if (this.length < 5000) {
                Logger.d(this)
            } else {
                Logger.d("")
            }
        }
        val exception = KException(response.code, response.msg)

        event.sendRequestApiFail(exception)
        throw exception
    }

    /**
     * Sends an image as a base64 string under the key base64 through otherApi rather than
     * storeApi; a null string is passed on to paramsOf unchanged.
     */
    override suspend fun uploadImage(base64: String?): UploadImageResponse {
        val params = paramsOf(
                "base64" to base64
        )
        val response = try {
            service.otherApi.uploadImage(params)
        } catch (e: Exception) {
            e.printStackTrace()
            var exception: KException = KException("-9999", e.message, e)
            // Uses the same exception-to-code mapping as getStoreList, so an upload timeout
            // surfaces to the caller as a 16003 KException.
            when (e) {
                is java.net.UnknownHostException, //没有网络或网络不可用
                is java.net.SocketException ->
                    exception = KException("16004", "连接服务器失败", e) //网络连接异常
                is java.net.SocketTimeoutException ->
                    exception = KException("16003", "请求超时", e)//请求超时
                is java.net.ConnectException ->
                    exception = KException("16004", "连接服务器失败", e)//网络连接异常
                is retrofit2.HttpException -> {
                }
                is CancellationException -> exception = KException("16005", e.message, e)//请求被取消
                else -> {}
            }

            "接口请求异常 错误code = ${exception.code}".apply {
                if (this.length < 5000) {
                    Logger.d(this)
                } else {
                    Logger.d("")
                }
            }
            "接口请求异常 错误msg  = ${exception.message}".apply {
                if (this.length < 5000) {
                    Logger.d(this)
                } else {
                    Logger.d("")
                }
            }

            event.sendRequestApiFail(exception)
            throw exception
        }

        // An UploadImageResponse is returned only on success; otherwise the server's code and msg
        // become the thrown KException.
        if (response.isSuccessful()) {
            return response.data
        }
        "接口请求失败 错误code = ${response.code}".apply {
            if (this.length < 5000) {
                Logger.d(this)
            } else {
                Logger.d("")
            }
        }
        "接口请求失败 错误msg = ${response.msg}".apply {
            if (this.length < 5000) {
                Logger.d(this)
            } else {
                Logger.d("")
            }
        }
        val exception = KException(response.code, response.msg)

        event.sendRequestApiFail(exception)
        throw exception
    }

    /**
     * Unlike the other methods, this has no try block and no isSuccessful check: the whole
     * KResponse is returned, and any exception from the call propagates as thrown, without a
     * KException wrapper, logging or sendRequestApiFail.
     */
    override suspend fun fileDownload(token: String?): KResponse<ImageResponse> {
        val params = paramsOf(
                "token" to token
        )
        // The caller must check the response's success itself before reading its data.
        return service.otherApi.fileDownload(params)
    }
}
