/*
 * Holds an editable copy of one staff member and submits it through the repository's remote
 * modifyStaff call. The setters replace single fields of the state's staff with copy. modifyStaff
 * reads the current state, checks the name, then runs the request on the IO dispatcher. The
 * request's progress is mirrored into loadingAsync.
 */
package com.bank.jilin.view.ui.fragment.staff.info

import android.content.ComponentCallbacks
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.constant.Role
import com.bank.jilin.constant.Status
import com.bank.jilin.model.StaffInfo
import com.bank.jilin.repository.StaffRepository
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class StaffInfoViewModel(
    initialState: StaffInfoState,
    val repo: StaffRepository
) : BaseViewModel<StaffInfoState>(initialState = initialState) {

    init {
        // Roles the current user is allowed to assign
        setState {
            // For example, a MADMIN user gets SADMIN and NORMAL, and any other role gets an empty
            // list.
            copy(roles = when (user.role) {
                Role.MSUPER -> listOf(Role.MADMIN, Role.SADMIN, Role.NORMAL)
                Role.MADMIN -> listOf(Role.SADMIN, Role.NORMAL)
                Role.SADMIN -> listOf(Role.NORMAL)
                else -> listOf()
            })
        }
    }

    /**
     * Each setter does nothing while staff is null, because the safe-call copy keeps it null.
     */
    fun setStatus(value: Status) = setState {
        copy(staff = staff?.copy(status = value))
    }

    fun setRole(value: Role) = setState {
        copy(staff = staff?.copy(role = value))
    }

    fun setEntryTime(value: String) = setState {
        copy(staff = staff?.copy(entryTime = value))
    }

    fun setPhone(value: String) = setState {
        copy(staff = staff?.copy(contactPhone = value))
    }

    fun setUserName(value: String) = setState {
        copy(staff = staff?.copy(userName = value))
    }

    fun setChange(value:StaffInfo) =setState {
        copy(staff = value)
    }

    fun modifyStaff() = withState { state ->
        val item = state.staff ?: return@withState
        // Only an empty name is rejected; a name of just spaces passes.
        if (item.userName.isEmpty()) {
            // Any exception from showing the toast is swallowed, so validation still returns
            // quietly.
            try {
                ToastUtils.show("请输入员工姓名")
            } catch (e: Exception) {
            }
            return@withState
        }
        // Ignores repeat submits while one is in flight.
        if (state.modifyStaffRequest is Loading) return@withState
        suspend {
            item.let {
                repo.remote.modifyStaff(
                    contactPhone = it.contactPhone,
                    entryTime = it.entryTime,
                    userNo = it.userNo,
                    mchtNo = kv.userInfo.merchantNo,
                    roleType = it.role.name,
                    storeNo = it.storeNo,
                    userName = it.userName,
                    statusType = it.status.name,
                    updatePhone = ""
                )
            }
            // The submitted item becomes the Success value, and the reducer writes the same Async
            // to both fields.
            item
        }.execute(Dispatchers.IO, reducer = { copy(modifyStaffRequest = it, loadingAsync = it) })
    }

    companion object : MavericksViewModelFactory<StaffInfoViewModel, StaffInfoState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: StaffInfoState
        ): StaffInfoViewModel {
            // The cast is needed because Koin's inject is an extension on ComponentCallbacks.
            val repository: StaffRepository by (viewModelContext.activity as ComponentCallbacks).inject()
            return StaffInfoViewModel(initialState = state, repo = repository)
        }

    }
}
