/*
 * Each suspend method packs its arguments into a flat parameter map with paramsOf, using keys that
 * repeat the Kotlin parameter names. It passes that map to one API of the injected ServiceManager
 * inside launchRequest. Device, QR-code and sign calls go to ctApi, the store list goes to
 * transApi and the staff list goes to staffApi. getQRCodeListPage is the only method that does not
 * request directly: it builds a paging source that receives this repository and the filter values.
 */
package com.bank.jilin.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.bank.jilin.model.DeviceResponse
import com.bank.jilin.model.QRCode
import com.bank.jilin.model.QRCodeResponse
import com.bank.jilin.model.QRCodeUrlResponse
import com.bank.jilin.model.SignResponse
import com.bank.jilin.model.StaffResponse
import com.bank.jilin.model.StoreResponse
import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.network.paramsOf
import com.bank.jilin.repository.base.BaseRepository
import com.bank.jilin.repository.mediator.QRCodeRemoteMediator
import com.bank.jilin.repository.service.CollToolService

/**
 * Repository for the collection tools (devices, QR codes, sign slips). Every call either returns
 * the response data or, through launchRequest, logs the failure, reports it through
 * event.sendRequestApiFail and throws a KException.
 */
class CollToolRemoteRepository(private val service: ServiceManager) : BaseRepository(), CollToolService {

    /**
     * QR codes page by page, 20 rows a page, loaded by QRCodeRemoteMediator.
     */
    fun getQRCodeListPage(
        mchtNo: String,
        status: String,
        storeNo: String,
        qrcodeNo: String
    ): LiveData<PagingData<QRCode>> {
        // Pages hold 20 rows and the first load also asks for 20. The next page is requested once
        // the user is within 3 rows of the loaded end, and placeholders stand in for rows not
        // loaded yet. The null initial key lets the source start from its own first page.
        return Pager(
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 3,
                enablePlaceholders = true,
                initialLoadSize = 20
            ),
            null
        ) {
            // The trailing lambda is the paging-source factory, so a fresh QRCodeRemoteMediator
            // with the same filters is made each time the data is invalidated.
            QRCodeRemoteMediator(this, mchtNo, status, storeNo, qrcodeNo)
        }.liveData
    }

    /**
     * Binds a QR code to a sign, store, user and equipment. The reply has no model type, so
     * callers get Any.
     */
    override suspend fun bindQRCode(
        signNo: String,
        storeNo: String,
        userNo: String,
        mchtNo: String,
        equipmentNo: String,
        qrcodeNo: String
    ): Any = launchRequest {
        service.ctApi.bindQRCode(
            paramsOf(
                "signNo" to signNo,
                "storeNo" to storeNo,
                "userNo" to userNo,
                "mchtNo" to mchtNo,
                "equipmentNo" to equipmentNo,
                "qrcodeNo" to qrcodeNo
            )
        )
    }

    /**
     * Device list filtered by store, factory, merchant, status and terminal, with limit and offset
     * passed as Ints for paging.
     */
    override suspend fun getDeviceList(
        storeNo: String,
        factoryNo: String,
        mchtNo: String,
        status: String,
        terminalNo: String,
        limit: Int,
        offset: Int
    ): DeviceResponse = launchRequest {
        service.ctApi.getDeviceList(
            paramsOf(
                "storeNo" to storeNo,
                "factoryNo" to factoryNo,
                "mchtNo" to mchtNo,
                "status" to status,
                "terminalNo" to terminalNo,
                "limit" to limit,
                "offset" to offset
            )
        )
    }

    /**
     * Takes the same filters as the paged list plus storeName, and selects one page by offset and
     * limit.
     */
    override suspend fun getQRCodeList(
        mchtNo: String,
        status: String,
        storeNo: String,
        storeName: String,
        qrcodeNo: String,
        offset: Int,
        limit: Int
    ): QRCodeResponse = launchRequest {
        service.ctApi.getQRCodeList(
            paramsOf(
                "mchtNo" to mchtNo,
                "status" to status,
                "storeNo" to storeNo,
                "storeName" to storeName,
                "qrcodeNo" to qrcodeNo,
                "offset" to offset,
                "limit" to limit
            )
        )
    }

    override suspend fun getQRCodeUrl(mchtNo: String): QRCodeUrlResponse = launchRequest {
        service.ctApi.getQRCodeUrl(paramsOf("mchtNo" to mchtNo))
    }

    /**
     * Sign list for one store of a merchant.
     */
    override suspend fun getSignList(mchtNo: String, storeNo: String): SignResponse = launchRequest {
        service.ctApi.getSignList(paramsOf("mchtNo" to mchtNo, "storeNo" to storeNo))
    }

    /**
     * Stores come from transApi rather than ctApi, although the result serves the collection-tool
     * screens.
     */
    override suspend fun getStoreList(mchtNo: String): StoreResponse = launchRequest {
        service.transApi.getStoreList(paramsOf("mchtNo" to mchtNo))
    }

    /**
     * Staff of a merchant and store come from staffApi, paged by offset and limit.
     */
    override suspend fun getUsersByMchtNo(
        mchtNo: String,
        storeNo: String,
        offset: Int,
        limit: Int
    ): StaffResponse = launchRequest {
        service.staffApi.getUsersByMchtNo(
            paramsOf("mchtNo" to mchtNo, "storeNo" to storeNo, "offset" to offset, "limit" to limit)
        )
    }

    /**
     * Changes a device's user, store and status; statusType and terminalNo are sent under their
     * own names.
     */
    override suspend fun modifyDevice(
        deviceNo: String,
        userNo: String,
        storeNo: String,
        statusType: String,
        terminalNo: String,
        mchtNo: String
    ): Any = launchRequest {
        service.ctApi.modifyDevice(
            paramsOf(
                "deviceNo" to deviceNo,
                "userNo" to userNo,
                "storeNo" to storeNo,
                "statusType" to statusType,
                "terminalNo" to terminalNo,
                "mchtNo" to mchtNo
            )
        )
    }

    /**
     * Updates a QR code's store, user, equipment and status in one call.
     */
    override suspend fun modifyQRCode(
        mchtNo: String,
        storeNo: String,
        userNo: String,
        qrcodeNo: String,
        equipmentNo: String,
        status: String
    ): Any = launchRequest {
        service.ctApi.modifyQRCode(
            paramsOf(
                "mchtNo" to mchtNo,
                "storeNo" to storeNo,
                "userNo" to userNo,
                "qrcodeNo" to qrcodeNo,
                "equipmentNo" to equipmentNo,
                "status" to status
            )
        )
    }

    /**
     * Only the store, status and QR-code number are sent; this call carries no merchant or user
     * number.
     */
    override suspend fun unbindQRCode(storeNo: String, status: String, qrcodeNo: String): Any = launchRequest {
        service.ctApi.unbindQRCode(paramsOf("storeNo" to storeNo, "status" to status, "qrcodeNo" to qrcodeNo))
    }
}
