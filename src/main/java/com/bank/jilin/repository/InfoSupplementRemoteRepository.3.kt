package com.bank.jilin.repository

import com.bank.core.base.KException
import com.bank.core.base.KResponse
import com.bank.jilin.model.OCBankResponse
import com.bank.jilin.model.OCRIdCardResponse
import com.bank.jilin.network.paramsOf
import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.repository.base.BaseRepository
import com.bank.jilin.repository.service.InfoSuppService
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.reflect.full.isSubclassOf
import retrofit2.HttpException

/*
 * Remote calls that upload identity-card and bank-card photos and save the business
 * licence, with their shared "send one request" and error-handling helper.
 */
class InfoSupplementRemoteRepository(
    private val service: ServiceManager
) : BaseRepository(), InfoSuppService {

    /**
     * Same OCR upload shape as the bank-card call, told apart by the fixed "type" value.
     */
    override suspend fun ocrIdCardUpload(base64:String,mchtNo:String): OCRIdCardResponse {
        return request {
            service.otherApi.ocrIdCardUpload(
                paramsOf("base64" to base64,"mchtNo" to mchtNo,"type" to "2"))
        }
    }

    override suspend fun ocrBankUpload(base64:String,mchtNo:String): OCBankResponse {
        return request {
            service.otherApi.ocrBankUpload(
                paramsOf("base64" to base64,"mchtNo" to mchtNo,"type" to "17"))
        }
    }



    override suspend fun saveBusinessLicense(spcBusiLicePic: String,busiLicePic: String,
                                             busiLiceNo: String, busiLiceName: String,
                                             busiLiceLegalName: String, address: String,
                                             beginDate: String, endDate: String,
                                             mchtNo: String): Any {
        // The request goes through userApi, while both OCR uploads use otherApi.
        return request {
            service.userApi.saveBusinessLicense(
                paramsOf("busiLicePic" to busiLicePic,
                    "busiLiceNo" to busiLiceNo,
                    "busiLiceName" to busiLiceName,
                    "busiLiceLegalName" to busiLiceLegalName,
                    "busiLiceAddr" to address,
                    "busiLiceEffectStartDate" to beginDate,
                    "busiLiceEffectDate" to endDate,
                    "mchtNo" to mchtNo
                )
            )
        }
    }



    /**
     * Inline with reified T so the success branch can inspect T::class at runtime; a non-inline
     * generic would have T erased.
     */
    private suspend inline fun <reified T> request(crossinline block: suspend () -> KResponse<T>): T {
        val response = try {
            block.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
            // Every exception from the call is rethrown as a KException, so callers only ever
            // catch that one type. Known network errors get fixed codes, and anything else gets
            // "-9999" with the original message.
            val exception = when (e) {
                is UnknownHostException, is SocketException -> KException("16004", "连接服务器失败", e)
                is SocketTimeoutException -> KException("16003", "请求超时", e)
                is ConnectException -> KException("16004", "连接服务器失败", e)
                is HttpException -> KException("-9999", e.message, e)
                is CancellationException -> KException("16005", e.message, e)
                else -> KException("-9999", e.message, e)
            }

            exception.code.toString().logD { "接口请求异常 错误code" }
            exception.message.toString().logD { "接口请求异常 错误msg " }

            // Failures are reported to the event channel before throwing, so listeners hear about
            // them even if the caller swallows the exception.
            event.sendRequestApiFail(exception)

            throw exception
        }

        // A call that returns but is not successful still becomes a KException, built from the
        // server's own code and msg.
        return if (response.isSuccessful) {
            // list-typed results come back as an empty list on success
            if (T::class.isSubclassOf(List::class)) {
                Collections.EMPTY_LIST as T
            } else {
                // This cast is unchecked; the value is whatever data the response carried,
                // including null.
                response.data as T
            }
        } else {
            response.code.toString().logD { "接口请求失败 错误code" }
            response.msg.logD { "接口请求失败 错误msg" }

            val exception = KException(response.code, response.msg)

            event.sendRequestApiFail(exception)

            throw exception
        }
    }

}
