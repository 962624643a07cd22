/*
 * Holds one device's editable details for a detail screen and sends the edits to the remote
 * repository. The setters replace fields of the device in state, and modifyDevice submits that
 * whole device on the IO dispatcher. On creation it loads the merchant's staff for the device's
 * store, then fills in the user name of the staff member bound to the device. The companion
 * factory takes the repository from Koin through the host activity.
 */
package com.bank.jilin.view.ui.fragment.tool.device.detail

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.constant.Status
import com.bank.jilin.model.DeviceInfo
import com.bank.jilin.model.StaffInfo
import com.bank.jilin.repository.CollToolRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class DeviceDetailViewModel(initialState: DeviceDetailState, val repo:CollToolRepository) :
    BaseViewModel<DeviceDetailState>(initialState) {
    fun setStatus(value:Status){
        setState {
            copy(device = device.copy(status = value))
        }
    }

    /**
     * Number and name are copied together, so the chosen staff member's number and displayed name
     * change as one.
     */
    fun setStaff(value:StaffInfo){
        setState {
            copy(device = device.copy(userNo = value.userNo, userName = value.userName))
        }
    }

    private fun setStaffName(value:String?){
        setState {
            copy(device = device.copy(userName = value?:""))
        }
    }

    fun setDeviceInfo(value: DeviceInfo){
        setState {
            copy(device = value)
        }
    }

    /**
     * A request that is still Loading makes this return, so repeated calls send nothing new;
     * loadingAsync gets the same result so the screen's loading state follows this request.
     */
    fun modifyDevice(){
        withState { state ->
            if (state.modifyDeviceRequest is Loading){
                return@withState
            }
            suspend {repo.remote.modifyDevice(
                state.device.deviceNo,
                state.device.userNo,
                state.device.storeNo,
                state.device.status.name,
                state.device.terminalNo,
                state.device.mchtNo
            )}.execute(Dispatchers.IO, reducer = {
                copy(modifyDeviceRequest = it, loadingAsync = it)
            })
        }
    }

    /**
     * Offset 0 with limit 9999 asks for a single page meant to cover the whole list; a null result
     * leaves staffs empty.
     */
    private fun getUsersByMchtNo(){
        withState { state ->
            if (state.usersByMchtNoRequest is Loading){
                return@withState
            }
            suspend {repo.remote.getUsersByMchtNo(
                user.merchantNo,
                state.device.storeNo,
                offset = 0,
                limit = 9999
            )}.execute(Dispatchers.IO, reducer = {
                val list = it()?.list?: emptyList()
                copy(usersByMchtNoRequest = it, staffs = list)
            })
        }

    }

    /**
     * The match uses the device as first passed in; when no staff member matches, setStaffName
     * stores an empty name.
     */
    init {
        getUsersByMchtNo()
        // Show the name of the staff member currently bound to the device
        onAsync(DeviceDetailState::usersByMchtNoRequest, onSuccess = {
            val staffInfo = it.list.firstOrNull() { t ->
                t.userNo == initialState.device.userNo
            }
            setStaffName(staffInfo?.userName)
        })
    }

    companion object :
        MavericksViewModelFactory<DeviceDetailViewModel, DeviceDetailState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: DeviceDetailState
        ): DeviceDetailViewModel {
            val repo: CollToolRepository by viewModelContext.activity.inject()
            return DeviceDetailViewModel(state, repo)
        }
    }
}
