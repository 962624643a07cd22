/*
 * Holds one QR code being edited and sends it to the remote repository. On creation it loads up to
 * 100 staff for the code's store; each setter replaces one field of state.code through copy, and
 * modifyQRCode sends whatever the code holds at that moment. Each request is not started again
 * while its own result is still Loading.
 */
package com.bank.jilin.view.ui.fragment.tool.qrcode.detail

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.constant.Status
import com.bank.jilin.model.QRCode
import com.bank.jilin.model.StaffInfo
import com.bank.jilin.repository.CollToolRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class QRCodeDetailViewModel(
    initialState: QRCodeDetailState,
    private val repo: CollToolRepository
) : BaseViewModel<QRCodeDetailState>(initialState) {

    companion object : MavericksViewModelFactory<QRCodeDetailViewModel, QRCodeDetailState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: QRCodeDetailState
        ): QRCodeDetailViewModel {
            // The repository comes from the activity's Koin scope.
            val repo: CollToolRepository by viewModelContext.activity.inject()
            return QRCodeDetailViewModel(state, repo)
        }
    }

    init {
        // Runs once per instance, so staff are fetched for the storeNo in the initial state;
        // setQRCode afterwards does not refetch them.
        getUsersByMchtNo()
    }

    fun setStatus(value: Status) {
        setState {
            copy(
                code = code.copy(
                    status = value
                )
            )
        }
    }


    fun setEquipmentNo(value: String) {
        setState {
            copy(
                code = code.copy(
                    equipmentNo = value
                )
            )
        }
    }

    fun setStaff(value: StaffInfo) {
        setState {
            // Only the name and number of the chosen staff entry are kept in the code.
            copy(
                code = code.copy(
                    userName = value.userName,
                    userNo = value.userNo
                )
            )
        }
    }

    fun setQRCode(value: QRCode) {
        setState {
            copy(code = value)
        }
    }

    private fun getUsersByMchtNo() {
        withState { state ->
            if (state.usersByMchtNoRequest is Loading) {
                return@withState
            }
            suspend {
                repo.remote.getUsersByMchtNo(
                    mchtNo = user.merchantNo,
                    storeNo = state.code.storeNo,
                    offset = 0,
                    limit = 100
                )
            }.execute(Dispatchers.IO) {
                copy(
                    usersByMchtNoRequest = it,
                    staffs = it()?.list ?: listOf()
                )
            }
        }
    }

    fun modifyQRCode() {
        withState { state ->
            if (state.modifyQRCodeResult is Loading) {
                return@withState
            }
            suspend {
                repo.remote.modifyQRCode(
                    mchtNo = state.code.mchtNo,
                    storeNo = state.code.storeNo,
                    userNo = state.code.userNo,
                    qrcodeNo = state.code.qrcodeNo,
                    equipmentNo = state.code.equipmentNo,
                    status = state.code.status.name
                )
            }.execute(Dispatchers.IO) {
                copy(
                    modifyQRCodeResult = it,
                    loadingAsync = it
                )
            }
        }
    }
}
