package com.bank.jilin.repository

import com.bank.jilin.extension.formatDate
import com.bank.jilin.network.paramsOf
import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.repository.base.BaseRepository
import com.bank.jilin.repository.service.InfoSuppService
import java.util.Date
import javax.inject.Inject

/**
 * Each save method sends one form call through service.userApi, wrapped in apiRequest, and returns
 * whatever apiRequest yields, typed as Any?.
 */
class InfoSupplementRemoteRepository @Inject constructor(
    private val service: ServiceManager
) : BaseRepository(), InfoSuppService {

    /**
     * 保存法人信息
     */
    override suspend fun saveLegalInfo(cardFront: String, cardReverse: String, name: String, phone: String,
                                       cardNo: String, beginDate: Date, endDate: Date, mchtNo: String, operate: String,
                                       code: String): Any? {
        // The validity dates go out as eight-digit year-month-day strings with no separators.
        // beginDate is sent as legalCerEffectStartDate and endDate as legalCerEffectDate. The SMS
        // code travels in the same request as the legal person's details.
        return apiRequest {
            service.userApi.saveLegalInfo(paramsOf("legalIdcardPositivePic" to cardFront,
                    "legalIdcardNagativePic" to cardReverse,
                    "legalName" to name,
                    "legalPhone" to phone,
                    "legalCerNo" to cardNo,
                    "legalCerEffectStartDate" to beginDate.formatDate("yyyyMMdd"),
                    "legalCerEffectDate" to endDate.formatDate("yyyyMMdd"),
                    "mchtNo" to mchtNo,
                    "operate" to operate,
                    "smsCode" to code
            ))
        }
    }

    /**
     * 保存联系人信息
     */
    override suspend fun saveContactsInfo(name: String, phone: String, cardType: String, cardNo: String, mchtNo: String): Any? {
        // The merchant number here comes from the caller, unlike saveCardBinding.
        return apiRequest {
            service.userApi.saveContactsInfo(paramsOf("contactName" to name,
                    "contactPhone" to phone,
                    "contactCerType" to cardType,
                    "contactCerNo" to cardNo,
                    "mchtNo" to mchtNo
            ))
        }
    }

    /**
     * 保存绑卡信息
     */
    override suspend fun saveCardBinding(acctType: String, bankNo: String, name: String, phone: String, cardNo: String, pic1: String,
                                         pic2: String, pic3: String, pic4: String, openBankName: String, openBankNo: String,
                                         acctCustomerFlag: String, cstNo: String, acctOpnAcctDt: String,
                                         cerNo: String): Any? {
        // mchtNo is read from the stored user info rather than passed in, so it reflects whoever
        // is signed in when the request is built. The four pictures map in order: pic1 to
        // facadePic, pic2 to busiScenariosPic, pic3 to legalWithIdcardPic, pic4 to receptionPic.
        return apiRequest {
            service.userApi.saveCardBinding(paramsOf("acctType" to acctType,
                    "acctNo" to bankNo,
                    "acctName" to name,
                    "phoneNo" to phone,
                    "cerNo" to cardNo,
                    "mchtNo" to kv.getUserInfo().merchantNo,
                    "facadePic" to pic1,
                    "busiScenariosPic" to pic2,
                    "legalWithIdcardPic" to pic3,
                    "receptionPic" to pic4,

                    "openBankName" to openBankName,
                    "openBankNo" to openBankNo,
                    "acctCustomerFlag" to acctCustomerFlag,
                    "cstNo" to cstNo,
                    "acctOpnAcctDt" to acctOpnAcctDt,
                    "cerNo" to cerNo))
        }
    }
}
