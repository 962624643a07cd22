/*
 * Holds the editable copy of one QR code for a detail screen and submits it. On creation it loads
 * the store's staff list into state, which setStaff then draws from. The setters patch fields of
 * the nested code copy, and modifyQRCode sends that copy to the remote repository. Each request is
 * skipped while a previous one of its kind is still Loading.
 */
package com.bank.jilin.view.ui.fragment.tool.qrcode.modify

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.constant.Status
import com.bank.jilin.model.StaffInfo
import com.bank.jilin.repository.CollToolRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class QRCodeModifyDetailViewModel(
    initialState: QRCodeModifyDetailState,
    private val repo: CollToolRepository
): BaseViewModel<QRCodeModifyDetailState>(initialState) {

    /**
     * Runs once per ViewModel instance, using the storeNo from the initial state.
     */
    init {
        getUsersByMchtNo()
    }

    fun setStatus(value: Status) = setState { copy(code = code.copy(status = value)) }

    fun setEquipmentNo(value: String) = setState { copy(code = code.copy(equipmentNo = value)) }

    /**
     * Copies userNo and userName together so the two fields always describe the same staff member.
     */
    fun setStaff(value: StaffInfo) = setState {
        copy(code = code.copy(
            userNo = value.userNo,
            userName = value.userName
        ))
    }

    private fun getUsersByMchtNo() = withState {
        if (it.usersByMchtNoRequest is Loading) return@withState
        // Fetches at most the first 100 staff of this merchant's store (page 0, size 100). A
        // missing list maps to an empty staffs.
        suspend { repo.remote.getUsersByMchtNo(user.merchantNo, it.code.storeNo, 0, 100) }
            .execute(Dispatchers.IO) { copy(usersByMchtNoRequest = it, staffs = it()?.list ?: emptyList()) }
    }

    /**
     * Status is sent by its enum name, and the result also goes into loadingAsync.
     */
    fun modifyQRCode() = withState {
        if (it.modifyQRCodeResult is Loading) return@withState
        suspend { it.code.let { qr ->
                repo.remote.modifyQRCode(qr.mchtNo, qr.storeNo, qr.userNo, qr.qrcodeNo, qr.equipmentNo, qr.status.name)
            } }
            .execute(Dispatchers.IO) { copy(modifyQRCodeResult = it, loadingAsync = it) }
    }
    companion object : MavericksViewModelFactory<QRCodeModifyDetailViewModel, QRCodeModifyDetailState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: QRCodeModifyDetailState
        ): QRCodeModifyDetailViewModel {
            // Koin resolves this lazy delegate when the next line first reads repo.
            val repo: CollToolRepository by viewModelContext.activity.inject()
            return QRCodeModifyDetailViewModel(state, repo)
        }
    }
}
