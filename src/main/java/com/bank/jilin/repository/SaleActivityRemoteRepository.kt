/*
 * Each method runs one call of service.saleActivityApi inside launchRequest, with parameters built
 * by paramsOf. Some calls nest a whole request object under a single key. marketSavePromoBatch and
 * marketUpdateGroupStatus instead spread their request's fields over top-level keys.
 */
package com.bank.jilin.repository

import com.bank.jilin.model.CommonResponse
import com.bank.jilin.model.ContractPhoneResponse
import com.bank.jilin.model.DictionaryResponse
import com.bank.jilin.model.MyCouponResponse
import com.bank.jilin.model.PromoCountResponse
import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.network.paramsOf
import com.bank.jilin.repository.base.BaseRepository
import com.bank.jilin.repository.request.AnalysisActivityRequest
import com.bank.jilin.repository.request.GetPromoCountRequest
import com.bank.jilin.repository.request.GroupStatusRequest
import com.bank.jilin.repository.request.MyCouponListRequest
import com.bank.jilin.repository.request.SavePromoRequest
import com.bank.jilin.repository.service.SaleActivityService

/**
 * Repository for the marketing (coupon activity) endpoints. Request objects travel as the nested
 * "model" of the parameters; every call either returns the response data or, through
 * launchRequest, logs the failure, reports it through event.sendRequestApiFail and throws a
 * KException.
 */
class SaleActivityRemoteRepository(private val service: ServiceManager) : BaseRepository(), SaleActivityService {

    /**
     * Takes no arguments, so the dictionary request sends an empty parameter map.
     */
    override suspend fun getDictionary(): DictionaryResponse = launchRequest {
        service.saleActivityApi.getDictionary(paramsOf())
    }

    /**
     * The four plain strings become top-level keys of the code request.
     */
    override suspend fun getMarketBusinessValidateCode(
        userNo: String,
        version: String,
        codeType: String,
        businessKey: String
    ): CommonResponse = launchRequest {
        service.saleActivityApi.getMarketBusinessValidateCode(
            paramsOf(
                "userNo" to userNo,
                "version" to version,
                "codeType" to codeType,
                "businessKey" to businessKey
            )
        )
    }

    override suspend fun getMarketMchtPhone(userNo: String): ContractPhoneResponse = launchRequest {
        service.saleActivityApi.getMarketMchtPhone(paramsOf("userNo" to userNo))
    }

    /**
     * The filter object goes under "model" while offset and limit sit beside it at the top level.
     * The API method called is getCouponData.
     */
    override suspend fun getMyCouponData(model: MyCouponListRequest, offset: Int, limit: Int): MyCouponResponse =
        launchRequest {
            service.saleActivityApi.getCouponData(paramsOf("model" to model, "offset" to offset, "limit" to limit))
        }

    /**
     * The merchant string is wrapped in a GetPromoCountRequest before being nested under "model".
     * The endpoint used is getSimplePromoCount.
     */
    override suspend fun getPromoCount(mcht: String): PromoCountResponse = launchRequest {
        service.saleActivityApi.getSimplePromoCount(paramsOf("model" to GetPromoCountRequest(mcht)))
    }

    /**
     * Sends the analysis request whole under "model" and reads the reply as a MyCouponResponse.
     */
    override suspend fun listMarketPromoAnalyse(request: AnalysisActivityRequest): MyCouponResponse = launchRequest {
        service.saleActivityApi.listMarketPromoAnalyse(paramsOf("model" to request))
    }

    /**
     * The request's model and operate fields become two top-level keys, so the SavePromoRequest
     * itself is never sent whole.
     */
    override suspend fun marketSavePromoBatch(model: SavePromoRequest): CommonResponse = launchRequest {
        service.saleActivityApi.marketSavePromoBatch(paramsOf("model" to model.model, "operate" to model.operate))
    }

    /**
     * Likewise sends code and promoBatchModel as separate keys taken from the request.
     */
    override suspend fun marketUpdateGroupStatus(request: GroupStatusRequest): CommonResponse = launchRequest {
        service.saleActivityApi.marketUpdateGroupStatus(
            paramsOf("code" to request.code, "promoBatchModel" to request.promoBatchModel)
        )
    }
}
