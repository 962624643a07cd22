/*
 * Holds the state for editing one device: on creation it loads the merchant's stores and staff,
 * setStore and setStaff write the chosen store or staff member into the device info in state, and
 * modifyDevice submits that info. Each request runs on the IO dispatcher through execute, whose
 * reducer stores the Async result and the unpacked data. The companion factory builds it with a
 * repository from the activity's Koin scope.
 */
package com.bank.jilin.view.ui.fragment.tool.device.modify

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.model.StaffInfo
import com.bank.jilin.model.StoreUserInfo
import com.bank.jilin.repository.CollToolRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class DeviceModifyDetailViewModel(
    initialState: DeviceModifyDetailState,
    private val repo: CollToolRepository,
) : BaseViewModel<DeviceModifyDetailState>(initialState) {
    /**
     * Both loads start as soon as the view model is built, so the staff query uses the storeNo of
     * the initial deviceInfo.
     */
    init {
        getStoreList()
        getUsersByMchtNo()
    }

    fun setStore(value: StoreUserInfo) {
        // A store whose storeNo is "ALL" is saved with an empty storeNo but keeps its storeName.
        setState {
            copy(
                deviceInfo = deviceInfo.copy(
                    storeName = value.storeName,
                    storeNo = if (value.storeNo == "ALL") {
                        ""
                    } else {
                        value.storeNo
                    }
                )
            )
        }
    }

    fun setStaff(value: StaffInfo) {
        setState {
            copy(
                deviceInfo = deviceInfo.copy(
                    userNo = value.userNo,
                    userName = value.userName,
                )
            )
        }
    }

    fun getStoreList(){
        // Returns early while an earlier store request is still Loading, so repeated calls do not
        // send duplicate requests.
        withState { state->
            if (state.storeListRequest is Loading) return@withState
            suspend {
                repo.remote.getStoreList(user.merchantNo)
            }.execute(Dispatchers.IO) {
                // it() gives the response only once it has arrived, so while loading or after a
                // failure stores falls back to an empty list.
                copy(
                    storeListRequest = it,
                    stores = it()?.storeUserList.orEmpty()
                )
            }
        }
    }


    private fun getUsersByMchtNo(){
        withState { state->
            if (state.usersByMchtNoRequest is Loading) return@withState
            suspend {
                repo.remote.getUsersByMchtNo(user.merchantNo,state.deviceInfo.storeNo, 0, 100)
            }.execute(Dispatchers.IO) {
                copy(
                    usersByMchtNoRequest = it,
                    staffs = it()?.list.orEmpty()
                )
            }
        }
    }

    fun modifyDevice(){
        withState { state->
            if (state.modifyDeviceRequest is Loading) return@withState
            suspend {
                // All fields come from the state snapshot taken when modifyDevice was called, and
                // the status enum is sent as its name.
                state.deviceInfo.let{
                    repo.remote.modifyDevice(
                        it.deviceNo,
                        it.userNo,
                        it.storeNo,
                        it.status.name,
                        it.terminalNo,
                        it.mchtNo,
                    )
                }
            }.execute(Dispatchers.IO) {
                // The same Async result is written to both modifyDeviceRequest and loadingAsync.
                copy(
                    modifyDeviceRequest = it,
                    loadingAsync = it

                )
            }
        }

    }

    companion object : MavericksViewModelFactory<DeviceModifyDetailViewModel, DeviceModifyDetailState> {
        override fun create(viewModelContext: ViewModelContext, state: DeviceModifyDetailState): DeviceModifyDetailViewModel {
            // The repository is resolved lazily through Koin's inject on the hosting activity.
            val repo: CollToolRepository by viewModelContext.activity.inject()
            return DeviceModifyDetailViewModel(state, repo)
        }
    }
}
