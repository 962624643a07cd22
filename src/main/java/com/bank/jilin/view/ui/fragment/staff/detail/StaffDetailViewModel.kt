/*
 * Holds one staff record being edited on a detail screen, limits which roles can be chosen, and
 * submits the edits. Each setter replaces one field of the staff copy held in state. modifyStaff
 * reads that state, sends its fields to the remote repository on the IO dispatcher, and writes the
 * async result back. The factory gets the repository from Koin through the hosting activity.
 */
package com.bank.jilin.view.ui.fragment.staff.detail

import android.content.ComponentCallbacks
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

class StaffDetailViewModel(
    initialState: StaffDetailState,
    private val repo: StaffRepository,
) : BaseViewModel<StaffDetailState>(initialState) {

    init {
        // The current user may only assign roles below their own
        setState {
            copy(
                roles = when (user.role) {
                    Role.MSUPER -> listOf(Role.MADMIN, Role.SADMIN, Role.NORMAL)
                    Role.MADMIN -> listOf(Role.SADMIN, Role.NORMAL)
                    Role.SADMIN -> listOf(Role.NORMAL)
                    else -> emptyList()
                }
            )
        }
    }

    fun setStatus(value: Status) {
        // The null-safe copy means edits made before setStaffInfo are dropped, because staff stays
        // null.
        setState {
            copy(staff = staff?.copy(status = value))
        }
    }

    fun setRole(value: Role) {
        setState {
            copy(staff = staff?.copy(role = value))
        }
    }

    fun setEntryTime(value: String) {
        setState {
            copy(staff = staff?.copy(entryTime = value))
        }
    }

    fun setPhone(value: String) {
        setState {
            copy(staff = staff?.copy(contactPhone = value))
        }
    }

    fun setUserName(value: String) {
        setState {
            copy(staff = staff?.copy(userName = value))
        }
    }

    fun setStaffInfo(value: StaffInfo) {
        setState {
            copy(staff = value)
        }
    }

    fun modifyStaff() = withState {
        // With no staff loaded there is nothing to send.
        if (it.staff == null) return@withState
        // A second call while a request is still Loading is ignored, so repeated taps do not send
        // duplicate modifications.
        if (it.modifyStaffRequest is Loading) return@withState
        suspend {
            with(it.staff!!) {
                // Role and status are sent by their enum names, and the merchant number comes from
                // kv.userInfo, not from the staff record.
                repo.remote.modifyStaff(
                    contactPhone,
                    entryTime,
                    userNo,
                    kv.userInfo!!.merchantNo,
                    role.name,
                    this.storeNo,
                    userName,
                    status.name,
                    ""
                )
                // Returns the edited staff so the same Async result can fill both
                // modifyStaffRequest and loadingAsync.
                this
            }
        }.execute(Dispatchers.IO) { copy(modifyStaffRequest = it, loadingAsync = it) }
    }

    companion object : MavericksViewModelFactory<StaffDetailViewModel, StaffDetailState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: StaffDetailState
        ): StaffDetailViewModel {
            // The activity is used as ComponentCallbacks because Koin's inject extension is
            // defined on that type.
            val activity: ComponentCallbacks = viewModelContext.activity
            val repo: StaffRepository by activity.inject()
            return StaffDetailViewModel(state, repo)
        }
    }
}
