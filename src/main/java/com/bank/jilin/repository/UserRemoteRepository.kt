/*
 * Sends user, merchant, feedback and content requests to the remote APIs and unwraps each reply
 * into its data. The requests go through the injected ServiceManager's userApi, otherApi and
 * transApi. Every method follows one path: it builds a parameter set, calls one API method inside
 * runCatching and either returns the reply's data or throws a KException. A thrown Exception is
 * mapped to a KException with a code and message, logged, passed to event.sendRequestApiFail and
 * rethrown. A reply that arrives but is not successful gets the same treatment, using the server's
 * code and msg. Callers therefore get data or a KException, never a failed reply object, and each
 * Exception-based failure is reported to the event exactly once before it is thrown.
 */
package com.bank.jilin.repository

import com.bank.core.base.KException
import com.bank.jilin.extension.aes
import com.bank.jilin.extension.md5
import com.bank.jilin.model.CSMInfoResponse
import com.bank.jilin.model.CSMAccountInfo
import com.bank.jilin.model.CommonProblemResponse
import com.bank.jilin.model.ContractInfoResponse
import com.bank.jilin.model.CreateMchtWordResponse
import com.bank.jilin.model.DocumentStatusResponse
import com.bank.jilin.model.FeedbackHistoryResponse
import com.bank.jilin.model.GetDictionaryResponse
import com.bank.jilin.model.HomeBannerResponse
import com.bank.jilin.model.LoginBeforeResponse
import com.bank.jilin.model.LoginResponse
import com.bank.jilin.model.MemberResponse
import com.bank.jilin.model.NewsResponse
import com.bank.jilin.model.RegisterResponse
import com.bank.jilin.model.UploadImageResponse
import com.bank.jilin.model.UserInfoResponse
import com.bank.jilin.network.KParams
import com.bank.jilin.network.paramsOf
import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.repository.base.BaseRepository
import com.bank.jilin.repository.service.UserService
import com.orhanobut.logger.Logger
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Implements UserService on top of BaseRepository and keeps no mutable fields. The only state it
 * holds is the ServiceManager passed to the constructor, and every method builds its own params
 * and response locals, so calls do not share anything through this class.
 */
class UserRemoteRepository constructor(private val service: ServiceManager) : BaseRepository(),
    UserService {

    /**
     * Signs in on the phone path and returns the LoginResponse carried in a successful reply. It
     * sends loginNo, merchantNo, phone, role and storeNo, plus a way code chosen from loginType.
     */
    override suspend fun loginByPhone(loginNo: String, merchantNo: String, phone: String, role: String, storeNo: String, loginType: String): LoginResponse {
        // Matching is exact and case-sensitive: only the literal strings below are recognised. A
        // value such as "Face" or "FINGERPRINT" falls through to the PHONE default.
        val way = when {
            // A fingerprint login is reported to the server as PRINT.
            loginType == "fingerprint" -> {
                "PRINT"
            }

            // A face login is reported as FACE. This mapping is repeated in loginByPassword and
            // getUserInfoByPhone, so a new login type has to be added in all three.
            loginType == "face" -> {
                "FACE"
            }

            else -> {
                "PHONE"
            }
        }
        // These keys are the names the server reads. merchantNo goes out under mchtNo, and the
        // computed way code is sent alongside the caller's values.
        val params =
            paramsOf("loginNo" to loginNo, "password" to "", "mchtNo" to merchantNo, "phone" to phone, "role" to role, "storeNo" to storeNo,"way" to way)
        // runCatching catches every Throwable thrown by the suspending call, so the getOrElse
        // block is the only place transport failures are handled. Because that block always
        // throws, response is only ever a reply object that actually arrived.
        val response = kotlin.runCatching { service.userApi.loginByPhone(params) }
            .getOrElse { it ->
                if (it !is Exception) throw it
                // Only Exceptions get this far. The line above rethrows any other Throwable, such
                // as an Error, unchanged, and it skips the mapping, the logging and the fail
                // event.
                it.printStackTrace()//loginByPhone
                // This is the fallback error: code -9999 with the original message and cause. The
                // when below replaces it only for the exception types it names.
                var error = KException("-9999", it.message, it)
                // Maps the exception type to a code. UnknownHostException and SocketException give
                // 16004, SocketTimeoutException gives 16003, and CancellationException gives 16005
                // with its own message. A timed-out read throws SocketTimeoutException, which is
                // not a SocketException, so it reaches its own branch and becomes
                // KException("16003", "请求超时").
                error = when (it) {
                    is UnknownHostException,
                    is SocketException,
                    -> KException("16004", "连接服务器失败", it)
                    is SocketTimeoutException -> KException("16003", "请求超时", it)
                    is ConnectException -> KException("16004", "连接服务器失败", it)
                    is HttpException -> error
                    is CancellationException -> KException("16005", it.message, it)
                    else -> {
                        // HttpException and every unnamed Exception type end here, keeping the
                        // -9999 fallback built above.
                        error
                    }
                }
                // The code is logged only when the whole line is shorter than 5000 characters.
                // Otherwise an empty debug entry is written in its place. A null code is
                // concatenated as the text null rather than failing.
                if(("接口请求异常 错误code = " + error.code).length<5000){
                    Logger.d("接口请求异常 错误code = " + error.code)
                }else{
                    Logger.d("")
                }
                // The message check is independent of the code check. A short code can therefore
                // be logged while an oversized message, for example a long exception text, is
                // replaced by an empty entry.
                if(("接口请求异常 错误msg  = " + error.message).length<5000){
                    Logger.d("接口请求异常 错误msg  = " + error.message)
                }else{
                    Logger.d("")
                }
                // The error is reported before it is thrown, so the event receives it whether or
                // not the caller later catches the exception.
                event.sendRequestApiFail(error)
                // Throwing from inside getOrElse ends loginByPhone at once; the success check
                // below never runs for a transport failure.
                throw error
            }
        // A reply that arrived still carries its own success flag. Data is returned only when
        // isSuccessful is true, and nothing here checks the data itself.
        if (response.isSuccessful) {
            return response.data
        } else {
            // Server-side failures are logged with the prefix 接口请求失败 rather than 接口请求异常. This lets
            // a log reader tell a rejected request from one that never completed.
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            // The same 5000-character limit applies to the server's msg, so an overlong msg shows
            // up as an empty log entry.
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            // Unlike the transport path, this KException is built from the reply's code and msg
            // alone and has no cause attached.
            val error = KException(response.code, response.msg)
            // Server-side rejections reach the same fail event as transport errors, so the event
            // cannot tell the two apart except by code.
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Signs in with a login number, password and SMS code and returns the LoginResponse data.
     * loginType picks the way code as in loginByPhone.
     */
    override suspend fun loginByPassword(
        loginNo: String,
        merchantNo: String,
        password: String,
        code: String,
        role: String,
        loginType: String
    ): LoginResponse {
        // Only the fallback differs from loginByPhone: an unrecognised loginType sends PASSWD
        // instead of PHONE.
        val way = when {
            loginType == "fingerprint" -> {
                "PRINT"
            }

            loginType == "face" -> {
                "FACE"
            }

            else -> {
                "PASSWD"
            }
        }
        // The password is not sent as typed. loginNo and password are concatenated and hashed with
        // md5, so loginNo "u1" with password "p" sends md5 of "u1p". resetPassword and
        // modifyPassword build their password fields the same way, so all three must change
        // together. The channel is always ANDROID here.
        val params = paramsOf(
            "loginNo" to loginNo,
            "mchtNo" to merchantNo,
            "password" to "$loginNo$password".md5(),
            "smsCode" to code,
            "channel" to "ANDROID",
            "role" to role,
            "way" to way
        )
        // Failures in this call use the same mapping as loginByPhone. If the calling coroutine is
        // cancelled mid-request, the CancellationException comes out as a KException with code
        // 16005, keeping its message and cause, and is reported to the event like any other
        // failure.
        val response = kotlin.runCatching { service.userApi.loginByPassword(params) }
            .getOrElse {
                if (it !is Exception) throw it
                // The stack trace is printed before any mapping, so it always shows the original
                // exception type, even when the thrown KException carries a generic code.
                it.printStackTrace()//loginByPwd
                var error = KException("-9999", it.message, it)
                error = when (it) {
                    is UnknownHostException,
                    is SocketException,
                    -> KException("16004", "连接服务器失败", it)
                    is SocketTimeoutException -> KException("16003", "请求超时", it)
                    is ConnectException -> KException("16004", "连接服务器失败", it)
                    is HttpException -> error
                    is CancellationException -> KException("16005", it.message, it)
                    else -> {
                        error
                    }
                }
                // The length guard protects the log only; the KException thrown keeps its full
                // code and message however long they are.
                if(("接口请求异常 错误code = " + error.code).length<5000){
                    Logger.d("接口请求异常 错误code = " + error.code)
                }else{
                    Logger.d("")
                }
                if(("接口请求异常 错误msg  = " + error.message).length<5000){
                    Logger.d("接口请求异常 错误msg  = " + error.message)
                }else{
                    Logger.d("")
                }
                event.sendRequestApiFail(error)
                throw error
            }
        // On success the login data is returned without inspection. Any session or token handling
        // happens in the caller.
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            // A wrong password or SMS code surfaces here, as a reply that arrived but is not
            // successful. The server's own code and msg become the thrown KException.
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Requests an SMS verification code. It returns the reply's data typed as Any, because callers
     * only need to know the request succeeded.
     */
    override suspend fun getLoginValidateCode(
        phone: String,
        merchantNo: String,
        loginType: String,
        codeType: String
    ): Any {
        val response = kotlin.runCatching {
            // loginType selects the endpoint. Exactly "merchant" uses the merchant variant, and
            // any other value uses the phone variant.
            when (loginType) {
                "merchant" -> {
                    // The merchant variant identifies the user by merchantNo, sent as userNo. The
                    // phone argument is ignored on this branch.
                    service.userApi.getLoginValidateCode(
                        paramsOf(
                            "userNo" to merchantNo,
                            "codeType" to codeType
                        )
                    )
                }

                else -> {
                    // The phone variant ignores merchantNo, so callers on this path can pass any
                    // merchant number.
                    service.userApi.getLoginValidateCodeByPhone(
                        paramsOf(
                            "phone" to phone,
                            "codeType" to codeType
                        )
                    )
                }
            }

        }.getOrElse {
            // Both endpoint calls are inside the same runCatching, so whichever branch ran, its
            // failures are mapped identically.
            if (it !is Exception) throw it
            it.printStackTrace()//getVerificationCode
            var error = KException("-9999", it.message, it)
            // A device with no network typically fails name lookup with UnknownHostException. That
            // becomes KException("16004", "连接服务器失败"), the same code used for a refused or reset
            // socket.
            error = when (it) {
                is UnknownHostException,
                is SocketException,
                -> KException("16004", "连接服务器失败", it)

                is SocketTimeoutException -> KException("16003", "请求超时", it)
                is ConnectException -> KException("16004", "连接服务器失败", it)
                is HttpException -> error
                is CancellationException -> KException("16005", it.message, it)
                else -> {
                    error
                }
            }
            if(("接口请求异常 错误code = " + error.code).length<5000){
                Logger.d("接口请求异常 错误code = " + error.code)
            }else{
                Logger.d("")
            }
            if(("接口请求异常 错误msg  = " + error.message).length<5000){
                Logger.d("接口请求异常 错误msg  = " + error.message)
            }else{
                Logger.d("")
            }
            event.sendRequestApiFail(error)
            throw error
        }
        // An accepted request returns whatever data the server put in the reply, which may carry
        // nothing useful since the result is typed Any.
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            // Rejections such as sending codes too often come back as an unsuccessful reply and
            // are thrown with the server's code and msg.
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Fetches user info by phone and SMS code, using the same loginType-to-way mapping as
     * loginByPhone, with PHONE as the default.
     */
    override suspend fun getUserInfoByPhone(
        phone: String,
        code: String,
        loginType: String
    ): UserInfoResponse {
        // This copy of the way mapping must stay in step with loginByPhone's. Both default to
        // PHONE, so a mismatch would send different way codes for the same login type.
        val way = when {
            loginType == "fingerprint" -> {
                "PRINT"
            }

            loginType == "face" -> {
                "FACE"
            }

            else -> {
                "PHONE"
            }
        }
        // Only phone, the SMS code and the way code are sent; no login or merchant number is
        // included.
        val params = paramsOf(
            "phone" to phone,
            "smsCode" to code,
            "way" to way
        )
        // An HTTP error status makes Retrofit throw HttpException. It keeps the -9999 fallback
        // with Retrofit's message, which has the form "HTTP 500 Internal Server Error", so the
        // status code appears only inside the message.
        val response = kotlin.runCatching { service.userApi.getUserInfoByPhone(params) }.getOrElse {
            if (it !is Exception) throw it
            it.printStackTrace()//getUserInfoByPhone
            var error = KException("-9999", it.message, it)
            error = when (it) {
                is UnknownHostException,
                is SocketException,
                -> KException("16004", "连接服务器失败", it)

                is SocketTimeoutException -> KException("16003", "请求超时", it)
                is ConnectException -> KException("16004", "连接服务器失败", it)
                is HttpException -> error
                is CancellationException -> KException("16005", it.message, it)
                else -> {
                    error
                }
            }
            if(("接口请求异常 错误code = " + error.code).length<5000){
                Logger.d("接口请求异常 错误code = " + error.code)
            }else{
                Logger.d("")
            }
            if(("接口请求异常 错误msg  = " + error.message).length<5000){
                Logger.d("接口请求异常 错误msg  = " + error.message)
            }else{
                Logger.d("")
            }
            event.sendRequestApiFail(error)
            throw error
        }
        // The returned UserInfoResponse is exactly the reply's data, with no fields filled in
        // locally.
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Registers a new user from phone, name, password and SMS code and returns the
     * RegisterResponse data.
     */
    override suspend fun register(
        phone: String,
        name: String,
        password: String,
        code: String
    ): RegisterResponse {
        // Unlike the login and reset paths, the password here goes through aes rather than being
        // concatenated with a login number and hashed with md5. Both password and confirmPassword
        // are derived from the one password argument, so they always come from the same input, and
        // the channel is fixed to ANDROID.
        val params = paramsOf(
            "phone" to phone,
            "name" to name,
            "password" to password.aes(),
            "confirmPassword" to password.aes(),
            "channel" to "ANDROID",
            "smsCode" to code
        )

        // Any Exception type not listed below, for example an IllegalStateException raised while
        // handling the reply, keeps code -9999 and its own message.
        val response = kotlin.runCatching { service.userApi.register(params) }.getOrElse {
            if (it !is Exception) throw it
            it.printStackTrace()//register
            var error = KException("-9999", it.message, it)
            error = when (it) {
                is UnknownHostException,
                is SocketException,
                -> KException("16004", "连接服务器失败", it)

                is SocketTimeoutException -> KException("16003", "请求超时", it)
                is ConnectException -> KException("16004", "连接服务器失败", it)
                is HttpException -> error
                is CancellationException -> KException("16005", it.message, it)
                else -> {
                    error
                }
            }
            if(("接口请求异常 错误code = " + error.code).length<5000){
                Logger.d("接口请求异常 错误code = " + error.code)
            }else{
                Logger.d("")
            }
            if(("接口请求异常 错误msg  = " + error.message).length<5000){
                Logger.d("接口请求异常 错误msg  = " + error.message)
            }else{
                Logger.d("")
            }
            event.sendRequestApiFail(error)
            throw error
        }
        // A successful registration returns the server's RegisterResponse. A failed one, such as
        // an SMS code the server rejects, is thrown as a KException from the reply's code and msg.
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Sets a new password for loginNo after SMS verification and returns the reply's data as Any.
     */
    override suspend fun resetPassword(loginNo: String, code: String, password: String): Any {
        // password and confirmPassword are both md5 of loginNo followed by the new password. This
        // is the same form loginByPassword sends, so a password reset here can be used by that
        // login directly.
        val params = paramsOf(
            "loginNo" to loginNo,
            "password" to "$loginNo$password".md5(),
            "confirmPassword" to "$loginNo$password".md5(),
            "smsCode" to code
        )
        // Errors here follow the shared mapping. The only per-call detail is the stack trace
        // printed to standard error before the KException is built.
        val response = kotlin.runCatching { service.userApi.resetPassword(params) }.getOrElse {
            if (it !is Exception) throw it
            it.printStackTrace()//ResetPwd
            var error = KException("-9999", it.message, it)
            error = when (it) {
                is UnknownHostException,
                is SocketException,
                -> KException("16004", "连接服务器失败", it)

                is SocketTimeoutException -> KException("16003", "请求超时", it)
                is ConnectException -> KException("16004", "连接服务器失败", it)
                is HttpException -> error
                is CancellationException -> KException("16005", it.message, it)
                else -> {
                    error
                }
            }
            if(("接口请求异常 错误code = " + error.code).length<5000){
                Logger.d("接口请求异常 错误code = " + error.code)
            }else{
                Logger.d("")
            }
            if(("接口请求异常 错误msg  = " + error.message).length<5000){
                Logger.d("接口请求异常 错误msg  = " + error.message)
            }else{
                Logger.d("")
            }
            event.sendRequestApiFail(error)
            throw error
        }
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            // A rejected reset keeps the old password in place as far as this method is concerned.
            // It simply throws the server's code and msg.
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Changes the password for loginNo, given the old password and an SMS code. The reply's data
     * is returned as Any.
     */
    override suspend fun modifyPassword(
        loginNo: String,
        code: String,
        password: String,
        oldPwd: String
    ): Any {
        // loginNo is sent under the key userNo here. Both the new password and oldPwd are salted
        // with loginNo before md5. For loginNo "u1", old "a" and new "b", the server receives
        // md5("u1b") and md5("u1a").
        val params = paramsOf(
            "userNo" to loginNo,
            "smsCode" to code,
            "password" to "$loginNo$password".md5(),
            "oldPwd" to "$loginNo$oldPwd".md5()
        )

        // A socket reset mid-request is a SocketException and becomes code 16004 with the message
        // 连接服务器失败.
        val response =
            kotlin.runCatching { service.userApi.modifyPassword(params) }.getOrElse {
                if (it !is Exception) throw it
                it.printStackTrace()//ModifyPwd
                var error = KException("-9999", it.message, it)
                error = when (it) {
                    is UnknownHostException,
                    is SocketException,
                    -> KException("16004", "连接服务器失败", it)

                    is SocketTimeoutException -> KException("16003", "请求超时", it)
                    is ConnectException -> KException("16004", "连接服务器失败", it)
                    is HttpException -> error
                    is CancellationException -> KException("16005", it.message, it)
                    else -> {
                        error
                    }
                }

                if(("接口请求异常 错误code = " + error.code).length<5000){
                    Logger.d("接口请求异常 错误code = " + error.code)
                }else{
                    Logger.d("")
                }
                if(("接口请求异常 错误msg  = " + error.message).length<5000){
                    Logger.d("接口请求异常 错误msg  = " + error.message)
                }else{
                    Logger.d("")
                }
                event.sendRequestApiFail(error)
                throw error
            }
        // Success means only that the server accepted the change. The returned data is passed
        // through untouched.
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            // A wrong old password comes back as an unsuccessful reply and is thrown with the
            // server's code and msg.
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Looks up customer-manager info for an account and returns the CSMInfoResponse data.
     */
    override suspend fun getCustomerManagerInfo(account: String): CSMInfoResponse {
        // The single account value is the whole query. getCustomerManagerByAccount sends the same
        // key to a different endpoint and returns a different type.
        val params = paramsOf("account" to account)

        // A timeout on this lookup becomes code 16003; a DNS or socket failure becomes code 16004.
        val response =
            kotlin.runCatching { service.userApi.getCustomerManagerInfo(params) }.getOrElse {
                if (it !is Exception) throw it
                it.printStackTrace()//getCustomerManagerInfo
                var error = KException("-9999", it.message, it)
                error = when (it) {
                    is UnknownHostException,
                    is SocketException,
                    -> KException("16004", "连接服务器失败", it)

                    is SocketTimeoutException -> KException("16003", "请求超时", it)
                    is ConnectException -> KException("16004", "连接服务器失败", it)
                    is HttpException -> error
                    is CancellationException -> KException("16005", it.message, it)
                    else -> {
                        error
                    }
                }
                if(("接口请求异常 错误code = " + error.code).length<5000){
                    Logger.d("接口请求异常 错误code = " + error.code)
                }else{
                    Logger.d("")
                }
                if(("接口请求异常 错误msg  = " + error.message).length<5000){
                    Logger.d("接口请求异常 错误msg  = " + error.message)
                }else{
                    Logger.d("")
                }
                event.sendRequestApiFail(error)
                throw error
            }
        // The CSMInfoResponse is returned exactly as the server sent it.
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Looks up a customer manager by account and returns CSMAccountInfo. The request shape matches
     * getCustomerManagerInfo, and only the endpoint and result type differ.
     */
    override suspend fun getCustomerManagerByAccount(account: String): CSMAccountInfo {
        val params = paramsOf("account" to account)

        // This call shares the error mapping of the other methods, so a caller can branch on the
        // KException code without knowing which lookup failed.
        val response =
            kotlin.runCatching { service.userApi.getCustomerManagerByAccount(params) }.getOrElse {
                if (it !is Exception) throw it
                it.printStackTrace()
                var error = KException("-9999", it.message, it)
                error = when (it) {
                    is UnknownHostException,
                    is SocketException,
                    -> KException("16004", "连接服务器失败", it)

                    is SocketTimeoutException -> KException("16003", "请求超时", it)
                    is ConnectException -> KException("16004", "连接服务器失败", it)
                    is HttpException -> error
                    is CancellationException -> KException("16005", it.message, it)
                    else -> {
                        error
                    }
                }
                if(("接口请求异常 错误code = " + error.code).length<5000){
                    Logger.d("接口请求异常 错误code = " + error.code)
                }else{
                    Logger.d("")
                }
                if(("接口请求异常 错误msg  = " + error.message).length<5000){
                    Logger.d("接口请求异常 错误msg  = " + error.message)
                }else{
                    Logger.d("")
                }
                event.sendRequestApiFail(error)
                throw error
            }
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            // An unknown account, if the server reports it as unsuccessful, surfaces here as a
            // KException rather than as empty data.
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Loads the common-problem list for one helpType through otherApi instead of userApi.
     */
    override suspend fun commonProblemList(helpType: String): CommonProblemResponse {
        // helpType is passed straight through; no default or validation is applied here.
        val params = paramsOf(
            "helpType" to helpType
        )
        // Failures on otherApi are mapped and reported exactly like those on userApi, so the fail
        // event sees one uniform error format.
        val response =
            kotlin.runCatching { service.otherApi.commonProblemList(params) }.getOrElse {
                if (it !is Exception) throw it
                it.printStackTrace()//commonProblemList
                var error = KException("-9999", it.message, it)
                error = when (it) {
                    is UnknownHostException,
                    is SocketException,
                    -> KException("16004", "连接服务器失败", it)

                    is SocketTimeoutException -> KException("16003", "请求超时", it)
                    is ConnectException -> KException("16004", "连接服务器失败", it)
                    is HttpException -> error
                    is CancellationException -> KException("16005", it.message, it)
                    else -> {
                        error
                    }
                }
                if(("接口请求异常 错误code = " + error.code).length<5000){
                    Logger.d("接口请求异常 错误code = " + error.code)
                }else{
                    Logger.d("")
                }
                if(("接口请求异常 错误msg  = " + error.message).length<5000){
                    Logger.d("接口请求异常 错误msg  = " + error.message)
                }else{
                    Logger.d("")
                }
                event.sendRequestApiFail(error)
                throw error
            }
        // The list is returned as the reply's data; an empty list is still a success.
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Fetches news for a role through otherApi. The channelType is fixed to APPLET rather than the
     * ANDROID value used elsewhere in this class.
     */
    override suspend fun newsList(roleType: String, roleCode: String): NewsResponse {
        // roleType and roleCode are forwarded unchanged. Only channelType is added here, so
        // changing the channel means editing this map.
        val params = paramsOf(
            "roleType" to roleType,
            "roleCode" to roleCode,
            "channelType" to "APPLET"
        )
        // A CancellationException while the news loads, for example when the caller's scope ends,
        // becomes a KException with code 16005 and reaches the fail event.
        val response =
            kotlin.runCatching { service.otherApi.newsList(params) }.getOrElse {
                if (it !is Exception) throw it
                it.printStackTrace()//newsList
                var error = KException("-9999", it.message, it)
                error = when (it) {
                    is UnknownHostException,
                    is SocketException,
                    -> KException("16004", "连接服务器失败", it)

                    is SocketTimeoutException -> KException("16003", "请求超时", it)
                    is ConnectException -> KException("16004", "连接服务器失败", it)
                    is HttpException -> error
                    is CancellationException -> KException("16005", it.message, it)
                    else -> {
                        error
                    }
                }

                if(("接口请求异常 错误code = " + error.code).length<5000){
                    Logger.d("接口请求异常 错误code = " + error.code)
                }else{
                    Logger.d("")
                }
                if(("接口请求异常 错误msg  = " + error.message).length<5000){
                    Logger.d("接口请求异常 错误msg  = " + error.message)
                }else{
                    Logger.d("")
                }
                event.sendRequestApiFail(error)
                throw error
            }
        // The NewsResponse is returned as sent; any filtering by role happens on the server, given
        // these parameters.
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }


    /**
     * Records one statistics event for a merchant, employee and device through otherApi and
     * returns the reply's data as Any.
     */
    override suspend fun saveDataStatistics(
        mchtNo: String,
        empNo: String,
        deviceNo: String,
        ip: String,
        actionType: String
    ): Any {
        // deviceNo and ip are sent exactly as the caller provides them, with no lookup or
        // formatting here. The channel is fixed to ANDROID.
        val params = paramsOf(
            "mchtNo" to mchtNo,
            "empNo" to empNo,
            "deviceNo" to deviceNo,
            "ip" to ip,
            "actionType" to actionType,
            "channel" to "ANDROID"
        )
        // A failed statistics call still throws and still reaches the fail event, so callers that
        // treat it as optional must catch the KException themselves.
        val response =
            kotlin.runCatching { service.otherApi.saveDataStatistics(params) }.getOrElse {
                if (it !is Exception) throw it
                it.printStackTrace()//saveDataStatistics
                var error = KException("-9999", it.message, it)
                error = when (it) {
                    is UnknownHostException,
                    is SocketException,
                    -> KException("16004", "连接服务器失败", it)

                    is SocketTimeoutException -> KException("16003", "请求超时", it)
                    is ConnectException -> KException("16004", "连接服务器失败", it)
                    is HttpException -> error
                    is CancellationException -> KException("16005", it.message, it)
                    else -> {
                        error
                    }
                }
                if(("接口请求异常 错误code = " + error.code).length<5000){
                    Logger.d("接口请求异常 错误code = " + error.code)
                }else{
                    Logger.d("")
                }
                if(("接口请求异常 错误msg  = " + error.message).length<5000){
                    Logger.d("接口请求异常 错误msg  = " + error.message)
                }else{
                    Logger.d("")
                }
                event.sendRequestApiFail(error)
                throw error
            }
        // Success returns the reply's data untouched; nothing is cached locally.
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Ends a session for loginNo and returns the reply's data as Any.
     */
    override suspend fun logout(loginNo: String, sessionId: String): Any {
        // The session identifier goes out under the short key sId, alongside loginNo.
        val params = paramsOf(
            "loginNo" to loginNo,
            "sId" to sessionId,
        )
        // A logout that cannot reach the server throws KException with code 16004 or 16003. Any
        // local sign-out state is left for the caller to handle.
        val response = kotlin.runCatching { service.userApi.logout(params) }.getOrElse {
            if (it !is Exception) throw it
            it.printStackTrace()//logout
            var error = KException("-9999", it.message, it)
            error = when (it) {
                is UnknownHostException,
                is SocketException,
                -> KException("16004", "连接服务器失败", it)

                is SocketTimeoutException -> KException("16003", "请求超时", it)
                is ConnectException -> KException("16004", "连接服务器失败", it)
                is HttpException -> error
                is CancellationException -> KException("16005", it.message, it)
                else -> {
                    error
                }
            }
            if(("接口请求异常 错误code = " + error.code).length<5000){
                Logger.d("接口请求异常 错误code = " + error.code)
            }else{
                Logger.d("")
            }
            if(("接口请求异常 错误msg  = " + error.message).length<5000){
                Logger.d("接口请求异常 错误msg  = " + error.message)
            }else{
                Logger.d("")
            }
            event.sendRequestApiFail(error)
            throw error
        }
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            // A session the server no longer accepts comes back as an unsuccessful reply and is
            // thrown with its code and msg.
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }


    /**
     * Requests the merchant contract document for mchtNo and returns the ContractInfoResponse
     * data.
     */
    override suspend fun downLoadMchtWord(mchtNo: String): ContractInfoResponse {
        // Unlike the other methods, the parameters are wrapped directly as KParams around a map
        // rather than built through paramsOf.
        val params = KParams(
            mapOf(
                "mchtNo" to mchtNo
            )
        )
        // The error handling is unchanged by the different way the parameters are built; only the
        // request construction differs.
        val response =
            kotlin.runCatching { service.userApi.downLoadMchtWord(params) }.getOrElse {
                if (it !is Exception) throw it
                it.printStackTrace()//downLoadMchtWord
                var error = KException("-9999", it.message, it)
                error = when (it) {
                    is UnknownHostException,
                    is SocketException,
                    -> KException("16004", "连接服务器失败", it)

                    is SocketTimeoutException -> KException("16003", "请求超时", it)
                    is ConnectException -> KException("16004", "连接服务器失败", it)
                    is HttpException -> error
                    is CancellationException -> KException("16005", it.message, it)
                    else -> {
                        error
                    }
                }
                if(("接口请求异常 错误code = " + error.code).length<5000){
                    Logger.d("接口请求异常 错误code = " + error.code)
                }else{
                    Logger.d("")
                }
                if(("接口请求异常 错误msg  = " + error.message).length<5000){
                    Logger.d("接口请求异常 错误msg  = " + error.message)
                }else{
                    Logger.d("")
                }
                event.sendRequestApiFail(error)
                throw error
            }
        // The ContractInfoResponse from a successful reply is returned as-is; nothing here
        // downloads or stores a file.
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Runs a pre-login query for a merchant and login number and returns the LoginBeforeResponse
     * data.
     */
    override suspend fun loginBefore(mchtNo: String, loginNo: String): LoginBeforeResponse {
        // The channel is fixed to ANDROID, like the password login and statistics calls.
        val params = paramsOf(
            "mchtNo" to mchtNo,
            "loginNo" to loginNo,
            "channel" to "ANDROID"
        )
        // A refused connection raises ConnectException, which extends SocketException, so it is
        // mapped to code 16004 together with other socket failures.
        val response =
            kotlin.runCatching { service.userApi.loginBefore(params) }.getOrElse {
                if (it !is Exception) throw it
                it.printStackTrace()//loginBefore
                var error = KException("-9999", it.message, it)
                error = when (it) {
                    is UnknownHostException,
                    is SocketException,
                    -> KException("16004", "连接服务器失败", it)

                    is SocketTimeoutException -> KException("16003", "请求超时", it)
                    is ConnectException -> KException("16004", "连接服务器失败", it)
                    is HttpException -> error
                    is CancellationException -> KException("16005", it.message, it)
                    else -> {
                        error
                    }
                }
                if(("接口请求异常 错误code = " + error.code).length<5000){
                    Logger.d("接口请求异常 错误code = " + error.code)
                }else{
                    Logger.d("")
                }
                if(("接口请求异常 错误msg  = " + error.message).length<5000){
                    Logger.d("接口请求异常 错误msg  = " + error.message)
                }else{
                    Logger.d("")
                }
                event.sendRequestApiFail(error)
                throw error
            }
        // The pre-login data is handed back unchanged for the caller to act on before calling a
        // login method.
        if (response.isSuccessful) {
            return response.data
        } else {

            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Queries a merchant's document status and returns DocumentStatusResponse. It calls the API
     * method named getDocumentMchtStatusInfo.
     */
    override suspend fun getDocumentMchtStatus(
        mchtStatus: String, mchtNo: String
    ): DocumentStatusResponse {
        // mchtStatus and mchtNo are both passed through as given; the status value is not checked
        // here.
        val params =  paramsOf(
            "mchtStatus" to mchtStatus,
            "mchtNo" to mchtNo,
        )

        // As with every method here, a non-Exception Throwable skips this block's mapping and
        // propagates unchanged.
        val response =
            kotlin.runCatching { service.userApi.getDocumentMchtStatusInfo(params) }.getOrElse {
                if (it !is Exception) throw it
                it.printStackTrace()
                var error = KException("-9999", it.message, it)
                error = when (it) {
                    is UnknownHostException,
                    is SocketException,
                    -> KException("16004", "连接服务器失败", it)

                    is SocketTimeoutException -> KException("16003", "请求超时", it)
                    is ConnectException -> KException("16004", "连接服务器失败", it)
                    is HttpException -> error
                    is CancellationException -> KException("16005", it.message, it)
                    else -> {
                        error
                    }
                }
                if(("接口请求异常 错误code = " + error.code).length<5000){
                    Logger.d("接口请求异常 错误code = " + error.code)
                }else{
                    Logger.d("")
                }
                if(("接口请求异常 错误msg  = " + error.message).length<5000){
                    Logger.d("接口请求异常 错误msg  = " + error.message)
                }else{
                    Logger.d("")
                }
                event.sendRequestApiFail(error)
                throw error
            }
        // The status data is returned exactly as the server sent it.
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Creates a merchant document from the signed-in merchant's stored details plus a customer
     * name and phone, and returns the CreateMchtWordResponse data.
     */
    override suspend fun createMchtWord(
        customerPhone: String,
        customerName: String
    ): CreateMchtWordResponse {
        // Every field except customerPhone and customerName is read from kv.userInfo at call time,
        // so the request reflects whatever userInfo holds at that moment. statusType is always
        // sent as "0".
        val params =  paramsOf(
            "mchtNo" to kv.userInfo.merchantNo,
            "deptId" to kv.userInfo.deptId,
            "name" to kv.userInfo.name,
            "customerPhone" to customerPhone,
            "customerName" to customerName,
            "legalCerNo" to kv.userInfo.legalCerNo,
            "legalName" to kv.userInfo.legalName,
            "address" to kv.userInfo.address,
            "contactName" to kv.userInfo.contactName,
            "contactPhone" to kv.userInfo.contactPhone,
            "mchtType" to kv.userInfo.mchtType,
            "statusType" to "0"
        )

        // Because most parameters come from stored user info rather than arguments, identical
        // calls can send different data if userInfo changes between them.
        val response =
            kotlin.runCatching { service.userApi.createMchtWord(params) }.getOrElse {
                if (it !is Exception) throw it
                it.printStackTrace()
                var error = KException("-9999", it.message, it)
                error = when (it) {
                    is UnknownHostException,
                    is SocketException,
                    -> KException("16004", "连接服务器失败", it)

                    is SocketTimeoutException -> KException("16003", "请求超时", it)
                    is ConnectException -> KException("16004", "连接服务器失败", it)
                    is HttpException -> error
                    is CancellationException -> KException("16005", it.message, it)
                    else -> {
                        error
                    }
                }
                if(("接口请求异常 错误code = " + error.code).length<5000){
                    Logger.d("接口请求异常 错误code = " + error.code)
                }else{
                    Logger.d("")
                }
                if(("接口请求异常 错误msg  = " + error.message).length<5000){
                    Logger.d("接口请求异常 错误msg  = " + error.message)
                }else{
                    Logger.d("")
                }
                event.sendRequestApiFail(error)
                throw error
            }
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            // Server-side validation failures, for example a missing legal or contact field, come
            // back as an unsuccessful reply and are thrown with the server's code and msg.
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Loads home-page banner data for a systemFlag. It is the only method here that calls
     * transApi.
     */
    override suspend fun getBannerData(
        systemFlag: String
    ): HomeBannerResponse {
        // systemFlag is the only parameter and is forwarded unchanged.
        val params =  paramsOf(
            "systemFlag" to systemFlag
        )
        // Banner failures are reported through the same event as login failures, so a banner
        // outage produces the same error codes.
        val response =
            kotlin.runCatching { service.transApi.getHomeBannerData(params) }.getOrElse {
                if (it !is Exception) throw it
                it.printStackTrace()
                var error = KException("-9999", it.message, it)
                error = when (it) {
                    is UnknownHostException,
                    is SocketException,
                    -> KException("16004", "连接服务器失败", it)

                    is SocketTimeoutException -> KException("16003", "请求超时", it)
                    is ConnectException -> KException("16004", "连接服务器失败", it)
                    is HttpException -> error
                    is CancellationException -> KException("16005", it.message, it)
                    else -> {
                        error
                    }
                }
                if(("接口请求异常 错误code = " + error.code).length<5000){
                    Logger.d("接口请求异常 错误code = " + error.code)
                }else{
                    Logger.d("")
                }
                if(("接口请求异常 错误msg  = " + error.message).length<5000){
                    Logger.d("接口请求异常 错误msg  = " + error.message)
                }else{
                    Logger.d("")
                }
                event.sendRequestApiFail(error)
                throw error
            }
        // The HomeBannerResponse is returned as the server sent it.
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Pages through a merchant's market members and returns MemberResponse.
     */
    override suspend fun mchtMarketMemberList(mchtNo: String,offset: Int, limit: Int): MemberResponse {
        // offset and limit are sent as Int values at the top level next to mchtNo. For the third
        // page of 20, a caller passes offset 40 if offset counts items, a convention this method
        // does not enforce.
        val params =  paramsOf(
            "mchtNo" to mchtNo,
            "offset" to offset,
            "limit" to limit
        )
        // A slow page load that times out becomes code 16003 and is thrown, so the caller keeps
        // whatever page it had.
        val response =
            kotlin.runCatching { service.userApi.mchtMarketMemberList(params) }.getOrElse {
                if (it !is Exception) throw it
                it.printStackTrace()//mchtMarketMemberList
                var error = KException("-9999", it.message, it)
                error = when (it) {
                    is UnknownHostException,
                    is SocketException,
                    -> KException("16004", "连接服务器失败", it)

                    is SocketTimeoutException -> KException("16003", "请求超时", it)
                    is ConnectException -> KException("16004", "连接服务器失败", it)
                    is HttpException -> error
                    is CancellationException -> KException("16005", it.message, it)
                    else -> {
                        error
                    }
                }
                if(("接口请求异常 错误code = " + error.code).length<5000){
                    Logger.d("接口请求异常 错误code = " + error.code)
                }else{
                    Logger.d("")
                }
                if(("接口请求异常 错误msg  = " + error.message).length<5000){
                    Logger.d("接口请求异常 错误msg  = " + error.message)
                }else{
                    Logger.d("")
                }
                event.sendRequestApiFail(error)
                throw error
            }
        // The page data is returned without checking how many items came back; an empty page is
        // still a success.
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Fetches the dictionary entries for the fixed key OPINION_TYPE and returns
     * GetDictionaryResponse. It takes no arguments.
     */
    override suspend fun getDictionary(): GetDictionaryResponse {
        // The itemKey is hard-coded, so this method can only read that one dictionary; the entries
        // feed the type value sent by mchtOpinionApply.
        val params =  paramsOf(
            "itemKey" to "OPINION_TYPE"
        )
        // An HttpException here keeps code -9999 with Retrofit's HTTP message, the same as in
        // every other method.
        val response =
            kotlin.runCatching { service.userApi.getDictionary(params) }.getOrElse {
                if (it !is Exception) throw it
                it.printStackTrace()
                var error = KException("-9999", it.message, it)
                error = when (it) {
                    is UnknownHostException,
                    is SocketException,
                    -> KException("16004", "连接服务器失败", it)

                    is SocketTimeoutException -> KException("16003", "请求超时", it)
                    is ConnectException -> KException("16004", "连接服务器失败", it)
                    is HttpException -> error
                    is CancellationException -> KException("16005", it.message, it)
                    else -> {
                        error
                    }
                }
                if(("接口请求异常 错误code = " + error.code).length<5000){
                    Logger.d("接口请求异常 错误code = " + error.code)
                }else{
                    Logger.d("")
                }
                if(("接口请求异常 错误msg  = " + error.message).length<5000){
                    Logger.d("接口请求异常 错误msg  = " + error.message)
                }else{
                    Logger.d("")
                }
                event.sendRequestApiFail(error)
                throw error
            }
        // The dictionary is returned as sent; nothing here caches it.
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Submits merchant feedback with a type and up to three picture values and returns the reply's
     * data as Any.
     */
    override suspend fun mchtOpinionApply(mchtNo: String,phone: String,opinion:String,type:String,pic1:String,pic2:String,pic3:String): Any {
        // All feedback fields are nested under a single model key, unlike the flat parameters of
        // most methods. pic1 to pic3 are plain strings passed as given, for example values
        // returned by uploadImage.
        val params =  paramsOf(
            "model" to mapOf(
                "mchtNo" to mchtNo,
                "phone" to phone,
                "opinion" to opinion,
                "type" to type,
                "pic1" to pic1,
                "pic2" to pic2,
                "pic3" to pic3,
            )
        )
        // If submission fails, nothing is retried. The KException is thrown after the fail event,
        // so the caller decides whether to resend.
        val response =
            kotlin.runCatching { service.userApi.marketMchtOpinionApply(params) }.getOrElse {
                if (it !is Exception) throw it
                it.printStackTrace()//mchtOpinionApply
                var error = KException("-9999", it.message, it)
                error = when (it) {
                    is UnknownHostException,
                    is SocketException,
                    -> KException("16004", "连接服务器失败", it)

                    is SocketTimeoutException -> KException("16003", "请求超时", it)
                    is ConnectException -> KException("16004", "连接服务器失败", it)
                    is HttpException -> error
                    is CancellationException -> KException("16005", it.message, it)
                    else -> {
                        error
                    }
                }
                if(("接口请求异常 错误code = " + error.code).length<5000){
                    Logger.d("接口请求异常 错误code = " + error.code)
                }else{
                    Logger.d("")
                }
                if(("接口请求异常 错误msg  = " + error.message).length<5000){
                    Logger.d("接口请求异常 错误msg  = " + error.message)
                }else{
                    Logger.d("")
                }
                event.sendRequestApiFail(error)
                throw error
            }
        // A successful submission returns the reply's data as Any; no identifier for the new
        // feedback is extracted here.
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Rates an earlier feedback entry by its Long id for a merchant and returns the reply's data
     * as Any.
     */
    override suspend fun mchtOpinionRate(mchtNo: String,id:Long,rate:String): Any {
        // mchtNo, id and rate are nested under model like the apply call. id stays a Long inside
        // the map and rate is sent as a string.
        val params =  paramsOf(
            "model" to mapOf(
                "mchtNo" to mchtNo,
                "id" to id,
                "rate" to rate,
            )
        )
        // The same exception mapping applies: a DNS failure gives 16004 and a timeout gives 16003.
        val response =
            kotlin.runCatching { service.userApi.marketMchtOpinionRate(params) }.getOrElse {
                if (it !is Exception) throw it
                it.printStackTrace()//mchtOpinionRate
                var error = KException("-9999", it.message, it)
                error = when (it) {
                    is UnknownHostException,
                    is SocketException,
                    -> KException("16004", "连接服务器失败", it)

                    is SocketTimeoutException -> KException("16003", "请求超时", it)
                    is ConnectException -> KException("16004", "连接服务器失败", it)
                    is HttpException -> error
                    is CancellationException -> KException("16005", it.message, it)
                    else -> {
                        error
                    }
                }
                if(("接口请求异常 错误code = " + error.code).length<5000){
                    Logger.d("接口请求异常 错误code = " + error.code)
                }else{
                    Logger.d("")
                }
                if(("接口请求异常 错误msg  = " + error.message).length<5000){
                    Logger.d("接口请求异常 错误msg  = " + error.message)
                }else{
                    Logger.d("")
                }
                event.sendRequestApiFail(error)
                throw error
            }
        // The server's reply data is passed back unchanged once it accepts the rating.
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Pages through a merchant's feedback history and returns FeedbackHistoryResponse.
     */
    override suspend fun mchtOpinionHistory(mchtNo: String,offset: Int,limit:Int): FeedbackHistoryResponse {
        // Only mchtNo is nested under model; offset and limit sit at the top level beside it. This
        // mix differs from mchtMarketMemberList, which sends all three flat.
        val params =  paramsOf(
            "model" to mapOf(
                "mchtNo" to mchtNo
            ),
            "offset" to offset,
            "limit" to limit,
        )
        // A failed history page is thrown as KException after the fail event. The caller must
        // catch it to keep earlier pages on screen.
        val response =
            kotlin.runCatching { service.userApi.listMarketMchtOpinion(params) }.getOrElse {
                if (it !is Exception) throw it
                it.printStackTrace()//listMarketMchtOpinion
                var error = KException("-9999", it.message, it)
                error = when (it) {
                    is UnknownHostException,
                    is SocketException,
                    -> KException("16004", "连接服务器失败", it)

                    is SocketTimeoutException -> KException("16003", "请求超时", it)
                    is ConnectException -> KException("16004", "连接服务器失败", it)
                    is HttpException -> error
                    is CancellationException -> KException("16005", it.message, it)
                    else -> {
                        error
                    }
                }
                if(("接口请求异常 错误code = " + error.code).length<5000){
                    Logger.d("接口请求异常 错误code = " + error.code)
                }else{
                    Logger.d("")
                }
                if(("接口请求异常 错误msg  = " + error.message).length<5000){
                    Logger.d("接口请求异常 错误msg  = " + error.message)
                }else{
                    Logger.d("")
                }
                event.sendRequestApiFail(error)
                throw error
            }
        // The history page is returned as sent; an empty page is still a successful result.
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

    /**
     * Uploads an image given as a base64 string through otherApi and returns UploadImageResponse.
     */
    override suspend fun uploadImage(base64: String): UploadImageResponse {
        // The base64 text is sent as a single parameter with no size check, so large images make
        // large requests and are more likely to hit the 16003 timeout path.
        val params =  paramsOf(
            "base64" to base64
        )
        // Upload failures are mapped like every other call. An unlisted Exception keeps -9999 with
        // its own message.
        val response =
            kotlin.runCatching { service.otherApi.uploadImage(params) }.getOrElse {
                if (it !is Exception) throw it
                it.printStackTrace()//uploadImage
                var error = KException("-9999", it.message, it)
                error = when (it) {
                    is UnknownHostException,
                    is SocketException,
                    -> KException("16004", "连接服务器失败", it)

                    is SocketTimeoutException -> KException("16003", "请求超时", it)
                    is ConnectException -> KException("16004", "连接服务器失败", it)
                    is HttpException -> error
                    is CancellationException -> KException("16005", it.message, it)
                    else -> {
                        error
                    }
                }
                if(("接口请求异常 错误code = " + error.code).length<5000){
                    Logger.d("接口请求异常 错误code = " + error.code)
                }else{
                    Logger.d("")
                }
                if(("接口请求异常 错误msg  = " + error.message).length<5000){
                    Logger.d("接口请求异常 错误msg  = " + error.message)
                }else{
                    Logger.d("")
                }
                event.sendRequestApiFail(error)
                throw error
            }
        // The UploadImageResponse from a successful reply is returned as-is. Its contents are what
        // callers pass on as pic1 to pic3 in mchtOpinionApply.
        if (response.isSuccessful) {
            return response.data
        } else {
            if(("接口请求失败 错误code = " + response.code).length<5000){
                Logger.d("接口请求失败 错误code = " + response.code)
            }else{
                Logger.d("")
            }
            if(("接口请求失败 错误msg = " + response.msg).length<5000){
                Logger.d("接口请求失败 错误msg = " + response.msg)
            }else{
                Logger.d("")
            }
            val error = KException(response.code, response.msg)
            event.sendRequestApiFail(error)
            throw error
        }
    }

}
