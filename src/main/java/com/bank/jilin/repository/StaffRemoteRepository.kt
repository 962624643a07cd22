/*
 * Wraps the staff endpoints of service.staffApi in suspend calls and builds a paged LiveData staff
 * list on top of them. Each endpoint method takes the same path: build a parameter map with
 * paramsOf, call the API, then return response.data or turn the failure into a KException. A
 * thrown call and an unsuccessful response both end the same way: the code and message are logged,
 * the exception is reported through event.sendRequestApiFail, and then it is thrown.
 * getStaffListPage hands this repository and its filters to every StaffRemoteMediator it creates.
 * The list query is also narrowed by the role and ids read from kv.userInfo.
 */
package com.bank.jilin.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.bank.core.base.KException
import com.bank.jilin.constant.Role
import com.bank.jilin.model.StaffInfo
import com.bank.jilin.model.StaffResponse
import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.network.paramsOf
import com.bank.jilin.repository.base.BaseRepository
import com.bank.jilin.repository.mediator.StaffRemoteMediator
import com.bank.jilin.repository.service.StaffService
import com.orhanobut.logger.Logger
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * Serves as the StaffService implementation, reaching the network only through service.staffApi;
 * none of its methods keep state between calls.
 */
class StaffRemoteRepository(private val service: ServiceManager) : BaseRepository(), StaffService {

    /**
     * The filters are non-null here, although getStaffList accepts nulls; they are captured once
     * and passed unchanged to every mediator created for this pager.
     */
    fun getStaffListPage(
        mchtNo: String,
        status: String,
        role: Role,
        userName: String
    ): LiveData<PagingData<StaffInfo>> {
        // The first load and each later page both ask for 20 items, and the next load starts once
        // the list is scrolled to within 3 items of a loaded edge. Placeholders are enabled, and
        // the null second argument means no initial key.
        return Pager(
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 3,
                enablePlaceholders = true,
                initialLoadSize = 20
            ),
            null
        ) {
            // The factory runs again for every new paging generation, such as after a refresh or
            // an invalidation, so each generation gets a fresh mediator with the same filters and
            // this repository.
            StaffRemoteMediator(this, mchtNo, status, role, userName)
        }.liveData
    }

    /**
     * Loads one slice of the staff list. It returns response.data on success and otherwise throws
     * a KException after logging it and reporting it.
     */
    override suspend fun getStaffList(
        mchtNo: String?,
        status: String?,
        role: Role,
        userName: String?,
        offset: Int,
        limit: Int
    ): StaffResponse {
        // Role.DEFAULT is sent as an empty role value and every other role by its enum name, so
        // Role.NORMAL becomes "NORMAL". Offset and limit are sent as decimal strings, so offset 40
        // with limit 20 sends "40" and "20".
        val params = paramsOf(
            "mchtNo" to mchtNo,
            "status" to status,
            "role" to if (role == Role.DEFAULT) "" else role.name,
            "userName" to userName,
            "offset" to offset.toString(),
            "limit" to limit.toString()
        )

        // Adds a scope taken from the signed-in user: a NORMAL user adds its own userNo, an SADMIN
        // adds its storeNo, and any other role sends only the caller's filters.
        if (kv.userInfo.role == Role.NORMAL) params["userNo"] = kv.userInfo.userNo
        else if (kv.userInfo.role == Role.SADMIN) params["storeNo"] = kv.userInfo.storeNo

        // Only the call itself is inside the try. A response that arrives but reports failure is
        // handled after the catch, with the server's own code.
        val response = try {
            service.staffApi.getStaffList(params)
        } catch (e: Exception) {
            e.printStackTrace()
            // The when is checked from top to bottom and the first match wins. A
            // SocketTimeoutException gives code "16003" with a fixed message, while an
            // HttpException or any unlisted exception gives "-9999" and keeps the original
            // message. The original exception is always kept as the cause.
            val exception = when (e) {
                is UnknownHostException, is SocketException -> KException("16004", "连接服务器失败", e)
                is SocketTimeoutException -> KException("16003", "请求超时", e)
                is ConnectException -> KException("16004", "连接服务器失败", e)
                is HttpException -> KException("-9999", e.message, e)
                is CancellationException -> KException("16005", e.message, e)
                else -> KException("-9999", e.message, e)
            }
            // Messages of 5000 characters or more are not logged
            val errorCode = "接口请求异常 错误code = ${exception.code}"
            // Logger.d still runs with an empty string when the text is too long, so a blank debug
            // entry appears where a 5000-character message would have been.
            if (errorCode.length < 5000) Logger.d(errorCode) else Logger.d("")
            val errorMsg = "接口请求异常 错误msg  = ${exception.message}"
            if (errorMsg.length < 5000) Logger.d(errorMsg) else Logger.d("")
            // The failure is reported before the throw, so event listeners hear of it even when
            // the caller catches and ignores the exception.
            event.sendRequestApiFail(exception)
            throw exception
        }

        // Success depends only on response.isSuccessful(), and the payload is returned as it
        // stands.
        if (response.isSuccessful()) {
            return response.data
        }
        val failCode = "接口请求失败 错误code = ${response.code}"
        if (failCode.length < 5000) Logger.d(failCode) else Logger.d("")
        val failMsg = "接口请求失败 错误msg = ${response.msg}"
        if (failMsg.length < 5000) Logger.d(failMsg) else Logger.d("")
        // This exception carries the server's code and msg but no cause, unlike the network branch
        // above.
        val exception = KException(response.code, response.msg)
        event.sendRequestApiFail(exception)
        throw exception
    }

    /**
     * Creates a staff member. Its key is fixed to "CHECK-", and its error handling follows the
     * same two paths as getStaffList.
     */
    override suspend fun addStaff(
        code: String?,
        phone: String?,
        entryTime: String,
        isRoot: String?,
        isvId: String?,
        merchantNo: String?,
        operator: String?,
        role: Role,
        storeNo: String?,
        userName: String?
    ): Any {
        // The dashes in entryTime are removed before sending, so "12-34" becomes "1234". Role is
        // encoded the same way as in getStaffList, with DEFAULT sent as an empty string.
        val params = paramsOf(
            "code" to code,
            "contactPhone" to phone,
            "entryTime" to entryTime.replace("-", ""),
            "isRoot" to isRoot,
            "isvId" to isvId,
            "key" to "CHECK-",
            "role" to if (role == Role.DEFAULT) "" else role.name,
            "merchantNo" to merchantNo,
            "operator" to operator,
            "storeNo" to storeNo,
            "userName" to userName
        )

        val response = try {
            service.staffApi.addStaff(params)
        } catch (e: Exception) {
            e.printStackTrace()
            // Maps the exception with the same table as getStaffList, so each network failure gets
            // the same code on every endpoint.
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

        if (response.isSuccessful()) {
            return response.data
        }
        val failCode = "接口请求失败 错误code = ${response.code}"
        if (failCode.length < 5000) Logger.d(failCode) else Logger.d("")
        val failMsg = "接口请求失败 错误msg = ${response.msg}"
        if (failMsg.length < 5000) Logger.d(failMsg) else Logger.d("")
        val exception = KException(response.code, response.msg)
        event.sendRequestApiFail(exception)
        throw exception
    }

    /**
     * Removes a staff member. The Role value is passed to paramsOf as is, under the name
     * "roleStr", rather than being converted to its name as in the other methods.
     */
    override suspend fun removeStaff(userNo: String?, role: Role?): Any {
        val params = paramsOf("userNo" to userNo, "roleStr" to role)
        val response = try {
            service.staffApi.removeStaff(params)
        } catch (e: Exception) {
            e.printStackTrace()
            // Uses the same mapping as the other endpoints: socket and host failures give "16004",
            // timeouts "16003", and everything else "-9999" or "16005".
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

        if (response.isSuccessful()) {
            return response.data
        }
        val failCode = "接口请求失败 错误code = ${response.code}"
        if (failCode.length < 5000) Logger.d(failCode) else Logger.d("")
        val failMsg = "接口请求失败 错误msg = ${response.msg}"
        if (failMsg.length < 5000) Logger.d(failMsg) else Logger.d("")
        val exception = KException(response.code, response.msg)
        event.sendRequestApiFail(exception)
        throw exception
    }

    /**
     * Updates a staff member. roleType and statusType arrive as strings and are sent unchanged,
     * and the key is fixed to "UPDATE-".
     */
    override suspend fun modifyStaff(
        contactPhone: String?,
        entryTime: String,
        userNo: String?,
        mchtNo: String?,
        roleType: String?,
        storeNo: String?,
        userName: String?,
        statusType: String?,
        updatePhone: String?
    ): Any {
        // entryTime has its dashes removed just as in addStaff, so both methods send it in the
        // same dash-free form.
        val params = paramsOf(
            "contactPhone" to contactPhone,
            "entryTime" to entryTime.replace("-", ""),
            "userNo" to userNo,
            "key" to "UPDATE-",
            "mchtNo" to mchtNo,
            "roleType" to roleType,
            "storeNo" to storeNo,
            "userName" to userName,
            "statusType" to statusType,
            "updatePhone" to updatePhone
        )

        val response = try {
            service.staffApi.modifyStaff(params)
        } catch (e: Exception) {
            e.printStackTrace()
            // Same mapping as the other endpoints; a CancellationException is also wrapped as
            // "16005" instead of passing through unchanged.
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

        if (response.isSuccessful()) {
            return response.data
        }
        val failCode = "接口请求失败 错误code = ${response.code}"
        if (failCode.length < 5000) Logger.d(failCode) else Logger.d("")
        val failMsg = "接口请求失败 错误msg = ${response.msg}"
        if (failMsg.length < 5000) Logger.d(failMsg) else Logger.d("")
        val exception = KException(response.code, response.msg)
        event.sendRequestApiFail(exception)
        throw exception
    }

    /**
     * Requests a check code. Unlike addStaff and modifyPhone, its key is not fixed here but comes
     * from the type argument.
     */
    override suspend fun sendCheckCodeForAddAction(
        contactPhone: String?,
        storeNo: String?,
        type: String?
    ): Any {
        // A null contactPhone, storeNo or type is passed to paramsOf as is; what it does with
        // nulls is decided there.
        val params = paramsOf(
            "contactPhone" to contactPhone,
            "storeNo" to storeNo,
            "key" to type
        )
        val response = try {
            service.staffApi.sendCheckCodeForAddAction(params)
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
            if (errorCode.length < 5000) Logger.d(errorCode) else Logger.d("")
            val errorMsg = "接口请求异常 错误msg  = ${exception.message}"
            if (errorMsg.length < 5000) Logger.d(errorMsg) else Logger.d("")
            event.sendRequestApiFail(exception)
            throw exception
        }

        if (response.isSuccessful()) {
            return response.data
        }
        val failCode = "接口请求失败 错误code = ${response.code}"
        if (failCode.length < 5000) Logger.d(failCode) else Logger.d("")
        val failMsg = "接口请求失败 错误msg = ${response.msg}"
        if (failMsg.length < 5000) Logger.d(failMsg) else Logger.d("")
        val exception = KException(response.code, response.msg)
        event.sendRequestApiFail(exception)
        throw exception
    }

    /**
     * Checks a code sent earlier. The code goes out as "checkCode", and the key comes from type as
     * in sendCheckCodeForAddAction.
     */
    override suspend fun checkCode(
        contactPhone: String?,
        storeNo: String?,
        code: String?,
        type: String?
    ): Any {
        val params = paramsOf(
            "contactPhone" to contactPhone,
            "storeNo" to storeNo,
            "checkCode" to code,
            "key" to type
        )
        val response = try {
            service.staffApi.checkCode(params)
        } catch (e: Exception) {
            e.printStackTrace()
            // Same mapping as the other endpoints, so a failed check and a failed network call
            // both reach the caller as a KException.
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

        if (response.isSuccessful()) {
            return response.data
        }
        val failCode = "接口请求失败 错误code = ${response.code}"
        if (failCode.length < 5000) Logger.d(failCode) else Logger.d("")
        val failMsg = "接口请求失败 错误msg = ${response.msg}"
        if (failMsg.length < 5000) Logger.d(failMsg) else Logger.d("")
        val exception = KException(response.code, response.msg)
        event.sendRequestApiFail(exception)
        throw exception
    }

    /**
     * Changes a staff member's phone using a check code. The key is fixed to "UPDATE-", as in
     * modifyStaff.
     */
    override suspend fun modifyPhone(
        contactPhone: String?,
        storeNo: String?,
        mchtNo: String?,
        userNo: String?,
        code: String?
    ): Any {
        // The check code is sent together with mchtNo and userNo in a single request.
        val params = paramsOf(
            "contactPhone" to contactPhone,
            "storeNo" to storeNo,
            "mchtNo" to mchtNo,
            "userNo" to userNo,
            "checkCode" to code,
            "key" to "UPDATE-"
        )
        val response = try {
            service.staffApi.modifyPhone(params)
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
            if (errorCode.length < 5000) Logger.d(errorCode) else Logger.d("")
            val errorMsg = "接口请求异常 错误msg  = ${exception.message}"
            if (errorMsg.length < 5000) Logger.d(errorMsg) else Logger.d("")
            event.sendRequestApiFail(exception)
            throw exception
        }

        // On success the payload is returned without any check of its contents, as in every other
        // endpoint method.
        if (response.isSuccessful()) {
            return response.data
        }
        val failCode = "接口请求失败 错误code = ${response.code}"
        if (failCode.length < 5000) Logger.d(failCode) else Logger.d("")
        val failMsg = "接口请求失败 错误msg = ${response.msg}"
        if (failMsg.length < 5000) Logger.d(failMsg) else Logger.d("")
        // As elsewhere, a server-side failure is logged, reported and then thrown, so modifyPhone
        // never returns normally when isSuccessful() is false.
        val exception = KException(response.code, response.msg)
        event.sendRequestApiFail(exception)
        throw exception
    }

}
