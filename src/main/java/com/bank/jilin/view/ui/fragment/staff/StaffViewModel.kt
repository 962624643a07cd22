/*
 * A Mavericks view model for a staff list. The filter setters write into StaffState, and
 * getPagingData builds a paged remote query from that state. The LiveData it returns is kept, so
 * deleteStaff can drop an entry from the loaded pages without a reload, while removeStaff sends
 * the removal request.
 */
package com.bank.jilin.view.ui.fragment.staff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.constant.Role
import com.bank.jilin.constant.Status
import com.bank.jilin.model.StaffInfo
import com.bank.jilin.repository.StaffRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class StaffViewModel(
        initialState: StaffState, private val repo: StaffRepository
) : BaseViewModel<StaffState>(initialState) {
    /**
     * Replaced on each getPagingData call; until then its value is null, so deleteStaff changes
     * nothing.
     */
    private var _pagingData: MutableLiveData<PagingData<StaffInfo>> = MutableLiveData()

    companion object : MavericksViewModelFactory<StaffViewModel, StaffState> {
        override fun create(
                viewModelContext: ViewModelContext, state: StaffState
        ): StaffViewModel {
            val activity = viewModelContext.activity
            // Resolved lazily from the activity's Koin scope.
            val repo: StaffRepository by activity.inject()
            return StaffViewModel(state, repo)
        }
    }

    fun setSearch(value: String) = setState { copy(search = value) }

    fun setDateFilter(value: Int) = setState { copy(dateFilter = value) }

    /**
     * Inside copy, dateFilter is the current state's value, so dataChange joins it with the new
     * role in one string.
     */
    fun setRoleType(value: Role) = setState { copy(roleType = value, dataChange = "$dateFilter$value") }

    fun setLoadState(value: CombinedLoadStates) = setState { copy(loadState = value) }

    fun getPagingData(state: StaffState): LiveData<PagingData<StaffInfo>> {
        // Only 1 and 2 select a status; any other filter value sends an empty status.
        val status = when (state.dateFilter) {
            1 -> Status.ACTIVE.name
            2 -> Status.INACTIVE.name
            else -> ""
        }

        return repo.remote.getStaffListPage(
                kv.userInfo.merchantNo,
                status,
                state.roleType,
                state.search
        ).cachedIn(viewModelScope).apply {
            // Kept so that deleteStaff can drop entries from the current page data locally
            _pagingData = this as MutableLiveData<PagingData<StaffInfo>>
        }
    }

    fun deleteStaff(staff: StaffInfo) {
        _pagingData.apply {
            // Drops every item whose userNo matches, not just the first.
            value = value?.filter { it.userNo != staff.userNo }
        }
    }

    fun removeStaff(staff: StaffInfo) {
        withState { state ->
            if (state.removeStaffRequest is Loading) return@withState
            if (user.role == null) return@withState

            suspend { repo.remote.removeStaff(staff.userNo, user.role!!) }
                    .execute(Dispatchers.IO) {
                        copy(removeStaffRequest = it, loadingAsync = it)
                    }
        }
    }
}
