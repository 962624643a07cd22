/*
 * Holds the form state for adding a staff member and sends two remote calls: one that requests an
 * SMS check code and one that creates the staff record. At creation, init narrows the assignable
 * roles to match the current user's role. The single-field setters copy values into state.
 * sendCheckCodeForAddAction and addStaff each read a snapshot of that state, validate it, and run
 * their request on Dispatchers.IO. The code request needs a store, so setStore must have run
 * before it.
 */
package com.bank.jilin.view.ui.fragment.staff.add

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.core.extension.toast
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.constant.Role
import com.bank.jilin.extension.isPhone
import com.bank.jilin.model.StoreInfo
import com.bank.jilin.repository.StaffRepository
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.getKoinScope

class AddStaffViewModel(
    initialState: AddStaffState,
    private val repo: StaffRepository
) : BaseViewModel<AddStaffState>(initialState) {

    init {
        setState {
            // A user with MSUPER or MADMIN may assign SADMIN or NORMAL, and SADMIN may assign only
            // NORMAL; any other role gets an empty list, so no role can be chosen.
            copy(roles = when (user.role) {
                Role.MSUPER, Role.MADMIN -> listOf(Role.SADMIN, Role.NORMAL)
                Role.SADMIN -> listOf(Role.NORMAL)
                else -> listOf()
            })
        }
    }

    companion object : MavericksViewModelFactory<AddStaffViewModel, AddStaffState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: AddStaffState
        ): AddStaffViewModel {
            // The repository comes from the activity's Koin scope, so StaffRepository must be
            // registered there.
            return AddStaffViewModel(
                state,
                viewModelContext.activity.getKoinScope().get(StaffRepository::class)
            )
        }
    }

    fun setName(value: String) = setState { copy(name = value) }
    fun setEntryTime(value: String) = setState { copy(entryTime = value) }
    fun setSmsCode(value: String?) = setState { copy(smsCode = value) }
    fun setRole(value: Role) = setState { copy(role = value) }
    fun setStore(value: StoreInfo) = setState { copy(store = value) }
    fun setContactPhone(value: String) = setState { copy(contactPhone = value) }
    fun setCode(value: String) = setState { copy(code = value) }
    fun setStores(value: List<StoreInfo>) = setState { copy(stores = value) }

    fun sendCheckCodeForAddAction() = withState {
        // While a code request is pending, the call returns at once, so repeated taps start no
        // second request.
        if (it.checkCodeRequest is Loading) {
            return@withState
        }

        if (it.contactPhone.isEmpty()) {
            toast("请输入手机号")
            return@withState
        }

        // The empty check runs first so a blank field gets its own message; isPhone returning null
        // marks a malformed number.
        if (it.contactPhone.isPhone() == null) {
            toast("请输入正确手机号")
            return@withState
        }

        if (it.store == null) {
            toast("请选择门店")
            return@withState
        }

        suspend {
            repo.remote.sendCheckCodeForAddAction(it.contactPhone, it.store!!.storeNo, "CHECK-")
        }.execute(Dispatchers.IO) {
            // loadingAsync also receives addStaff results, so it reflects whichever request wrote
            // last.
            copy(checkCodeRequest = it, loadingAsync = it)
        }
    }

    fun addStaff() = withState {
        val name = it.name
        val entryTime = it.entryTime
        val role = it.role
        val store = it.store
        val contactPhone = it.contactPhone
        val code = it.code

        // The null checks on role and store let them smart-cast to non-null in the request below.
        if (name.isEmpty() || entryTime.isEmpty()
            || role == null || store == null || contactPhone.isEmpty()
        ) {
            toast("请填写完整信息")
            return@withState
        }

        if (contactPhone.isPhone() == null) {
            toast("请输入正确手机号")
            return@withState
        }
        // Exceptions from showing these toasts are caught, so validation still returns without
        // sending.
        if (code.isEmpty()) {
            try {
                ToastUtils.show("请输入短信验证码")
            } catch (e: Exception) {
            }
            return@withState
        }
        // For example, "12345" is rejected and "123456" passes; the characters are not checked to
        // be digits.
        if (code.length != 6) {
            try {
                ToastUtils.show("请输入6位短信验证码")
            } catch (e: Exception) {
            }
            return@withState
        }
        if (it.addStaffRequest is Loading) {
            return@withState
        }
        // Guarded by the Loading check above, so a second tap while the request is in flight sends
        // nothing; the result is stored both as addStaffRequest and loadingAsync.
        suspend {
            // isvId and merchantNo are read from kv.userInfo when the request runs, not from the
            // form state.
            repo.remote.addStaff(
                code,
                contactPhone,
                entryTime,
                "",
                kv.userInfo.isvId,
                kv.userInfo.merchantNo,
                "ADD",
                role,
                store.storeNo,
                name
            )
        }.execute(Dispatchers.IO) { copy(addStaffRequest = it, loadingAsync = it) }
    }
}
