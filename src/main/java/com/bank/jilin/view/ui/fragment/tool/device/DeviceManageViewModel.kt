/*
 * Loads and filters the device list for the device management screen. The setters only change
 * state, and getDeviceList reads that state when it runs, so filters must be set before the list
 * is requested again. The request's async status and its device list are written back into
 * DeviceManageState together.
 */
package com.bank.jilin.view.ui.fragment.tool.device

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.model.StoreInfo
import com.bank.jilin.repository.CollToolRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class DeviceManageViewModel(
    initialState: DeviceManageState,
    private val repo: CollToolRepository
) : BaseViewModel<DeviceManageState>(initialState) {
    init {
        // Fetches once on creation using the initial state, so with the defaults there is no
        // store, search or status filter.
        getDeviceList()
    }

    fun setSearch(value: String) = setState { copy(search = value) }

    /**
     * Changing the status filter also clears any chosen store.
     */
    fun setDateFilter(value: Int) = setState { copy(dateFilter = value, storeNo = "") }

    fun setStoreNo(value: String) = setState { copy(storeNo = value) }

    fun setStores(value: List<StoreInfo>) = setState { copy(stores = value) }

    fun setStoreName(value: String) = setState { copy(storeName = value) }

    fun getDeviceList() = withState { state ->
        if (state.deviceListRequest is Loading) return@withState
        // For example, 1 sends "ACTIVE" and 2 sends "INACTIVE"; 0 or any other value sends an
        // empty status.
        val deviceStatus = when (state.dateFilter) {
            1 -> "ACTIVE"
            2 -> "INACTIVE"
            else -> ""
        }
        // Runs on Dispatchers.IO and records Loading, then Success or Fail, in deviceListRequest.
        suspend { repo.remote.getDeviceList(state.storeNo, "", kv.userInfo.merchantNo, deviceStatus, state.search, 999, 0) }.execute(
            Dispatchers.IO,
            DeviceManageState::deviceListRequest
        ) { asyncValue ->
            val list = asyncValue()?.list ?: listOf()
            // While loading or after a failure there is no value, so devices becomes an empty
            // list.
            copy(deviceListRequest = asyncValue, devices = list)
        }
    }

    companion object : MavericksViewModelFactory<DeviceManageViewModel, DeviceManageState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: DeviceManageState
        ): DeviceManageViewModel {
            // The repository is resolved through Koin from the hosting activity.
            val repo: CollToolRepository by viewModelContext.activity.inject()
            return DeviceManageViewModel(state, repo)
        }
    }
}
