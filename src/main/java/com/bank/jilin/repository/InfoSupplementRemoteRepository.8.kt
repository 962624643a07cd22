package com.bank.jilin.repository

import com.bank.core.base.KException
import com.bank.jilin.model.AttackDetectionResponse
import com.bank.jilin.model.ReviewProgressDetailsResponse
import com.bank.jilin.network.paramsOf
import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.repository.base.BaseRepository
import com.bank.jilin.repository.service.InfoSuppService
import com.orhanobut.logger.Logger
import java.util.Collections
import kotlin.reflect.full.isSubclassOf

/**
 * Each call hands launchRequest a request lambda plus a response handler that either returns the
 * payload or logs, reports and throws.
 */
class InfoSupplementRemoteRepository(private val service: ServiceManager) : BaseRepository(), InfoSuppService {

    override suspend fun getReviewProgressDetails(id: String): ReviewProgressDetailsResponse {
        return launchRequest({
            service.userApi.getReviewProgressDetails(
                paramsOf(
                    "processInstanceId" to id
                )
            )
        }) { response ->
            if (response.isSuccessful) {
                // list-typed results are answered with an empty list
                if (ReviewProgressDetailsResponse::class.isSubclassOf(List::class)) {
                    Collections.EMPTY_LIST as ReviewProgressDetailsResponse
                } else {
                    response.data
                }
            } else {
                // Only messages under 5000 characters are logged; longer ones are replaced by an
                // empty log entry.
                if ("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befcode = ${response.code}".length < 5000) {
                    Logger.d("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befcode = ${response.code}")
                } else {
                    Logger.d("", *arrayOf<Any>())
                }
                if ("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befmsg = ${response.msg}".length < 5000) {
                    Logger.d("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befmsg = ${response.msg}")
                } else {
                    Logger.d("", *arrayOf<Any>())
                }
                // The failure event is sent before the throw, so listeners hear of it even if the
                // caller swallows the exception.
                val exception = KException(response.code, response.msg)
                event.sendRequestApiFail(exception)
                // The exception carries the server's code and msg unchanged.
                throw exception
            }
        }
    }
    /**
     * The return type is nullable, so a successful response with no data yields null rather than
     * an exception.
     */
    override suspend fun antiAttackDetection(params:String): AttackDetectionResponse? {
        return launchRequest({service.otherApi.antiAttackDetection(
           paramsOf("paramPic" to params))
        })
        { response ->
            if (response.isSuccessful) {
                // list-typed results are answered with an empty list
                if (AttackDetectionResponse::class.isSubclassOf(List::class)) {
                    Collections.EMPTY_LIST as AttackDetectionResponse
                } else {
                    response.data
                }
            } else {
                if ("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befcode = ${response.code}".length < 5000) {
                    Logger.d("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befcode = ${response.code}")
                } else {
                    Logger.d("", *arrayOf<Any>())
                }
                if ("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befmsg = ${response.msg}".length < 5000) {
                    Logger.d("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befmsg = ${response.msg}")
                } else {
                    Logger.d("", *arrayOf<Any>())
                }
                val exception = KException(response.code, response.msg)
                event.sendRequestApiFail(exception)
                throw exception
            }
        }
    }
    /**
     * The return type is inferred from launchRequest, and the handler's branches widen it to Any.
     */
    override suspend fun imageSimilarCompare(mchtNo: String, image: String) = launchRequest({
        service.otherApi.imageSimilarCompare(
            paramsOf(
                "mchtNo" to mchtNo
                ,"imgA" to image)
        )
    }) { response ->
        if (response.isSuccessful) {
            // list-typed results are answered with an empty list
            if (Any::class.isSubclassOf(List::class)) {
                Collections.EMPTY_LIST as Any
            } else {
                response.data
            }
        } else {
            if ("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befcode = ${response.code}".length < 5000) {
                Logger.d("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befcode = ${response.code}")
            } else {
                Logger.d("", *arrayOf<Any>())
            }
            if ("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befmsg = ${response.msg}".length < 5000) {
                Logger.d("\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25 \u9519\u8befmsg = ${response.msg}")
            } else {
                Logger.d("", *arrayOf<Any>())
            }
            val exception = KException(response.code, response.msg)
            // Same order as the other calls: log code and msg, report, then throw.
            event.sendRequestApiFail(exception)
            throw exception
        }
    }
}
