/*
 * Event channels for observers to subscribe to. Each channel has three parts: a private
 * MutableResult that only this class can write, a public read-only Result view of it, and an emit
 * function that pushes one value into it. The channels share no state, so emitting on one never
 * touches another.
 */
package com.bank.jilin.viewmodel

import androidx.lifecycle.ViewModel

import com.bank.core.base.KException
import com.bank.jilin.constant.NavType
import com.bank.jilin.model.DeviceInfo
import com.bank.jilin.model.QRCode
import com.kunminx.architecture.domain.message.MutableResult
import com.kunminx.architecture.domain.message.Result

class EventViewModel : ViewModel() {

    private val _apiFail = MutableResult<KException>()
    val apiFail: Result<KException> = _apiFail
    /**
     * Unlike every other emitter here, which calls setValue, this one calls postValue, the
     * LiveData-style call meant for use from threads other than the main one.
     */
    fun sendRequestApiFail(value: KException) = _apiFail.postValue(value)

    /**
     * The payload is typed Any, so any object is accepted and observers must check or cast what
     * they receive.
     */
    private val _refreshResult = MutableResult<Any>()
    val refreshResult: Result<Any> = _refreshResult
    fun emitRefreshResult(value: Any) = _refreshResult.setValue(value)

    private val _homeItemDataResult = MutableResult<Any>()
    val homeItemDataResult: Result<Any> = _homeItemDataResult
    fun emitHomeItemDataResult(value: Any) = _homeItemDataResult.setValue(value)

    private val _navViewChange = MutableResult<NavType>()
    val navViewChange: Result<NavType> = _navViewChange
    fun emitNavViewChange(value: NavType) = _navViewChange.setValue(value)

    private val _updateStaffPhone = MutableResult<String>()
    /**
     * Observers read this channel as staffPhone, while its backing field is named
     * _updateStaffPhone.
     */
    val staffPhone: Result<String> = _updateStaffPhone
    fun emitStaffPhone(value: String) = _updateStaffPhone.setValue(value)

    private val _updateStaffInfo = MutableResult<Any>()
    val updateStaffInfo: Result<Any> = _updateStaffInfo
    fun emitStaffInfo(value: Any) = _updateStaffInfo.setValue(value)

    private val _updateQRCodeDetail = MutableResult<QRCode>()
    val updateQRCodeDetail: Result<QRCode> = _updateQRCodeDetail
    fun emitQRCodeDetail(value: QRCode) = _updateQRCodeDetail.setValue(value)

    private val _updateDeviceDetail = MutableResult<DeviceInfo>()
    val updateDeviceDetail: Result<DeviceInfo> = _updateDeviceDetail
    fun emitDeviceDetail(value: DeviceInfo) = _updateDeviceDetail.setValue(value)

    private val _loginHomeResult = MutableResult<Any>()
    val loginHomeResult: Result<Any> = _loginHomeResult
    fun emitLoginHomeResult(value: Any) = _loginHomeResult.setValue(value)

    private val _loginMineResult = MutableResult<Any>()
    val loginMineResult: Result<Any> = _loginMineResult
    fun emitLoginMineResult(value: Any) = _loginMineResult.setValue(value)

    private val _step4toStep3Result = MutableResult<Any>()
    val step4toStep3Result: Result<Any> = _step4toStep3Result
    /**
     * Like the other Any channels, this one leaves the payload's meaning to the emitter and the
     * observer.
     */
    fun emitStep4toStep3Result(value: Any) = _step4toStep3Result.setValue(value)
}
