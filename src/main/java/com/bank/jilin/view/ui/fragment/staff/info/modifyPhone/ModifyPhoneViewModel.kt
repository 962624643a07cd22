/*
 * Holds the form state for changing a staff member's phone number and runs the network calls for
 * it. The setters each copy one field into state. Each request method reads the current state in
 * withState and returns early when a guard fails. Otherwise it runs a repository call on
 * Dispatchers.IO and writes the Async result into its own field and into loadingAsync.
 * sendCheckCode and sendNewCheckCode stop when staff is null, and modifyPhone needs a non-empty
 * newPhone and a six-character newCode.
 */
package com.bank.jilin.view.ui.fragment.staff.info.modifyPhone

import android.content.ComponentCallbacks
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.core.extension.toast
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.extension.isPhone
import com.bank.jilin.repository.StaffRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class ModifyPhoneViewModel(
    initialState: ModifyPhoneState,
    val repo: StaffRepository
) : BaseViewModel<ModifyPhoneState>(initialState) {

    /**
     * Builds a fresh default ModifyPhoneState instead of copying, so every field, including staff
     * and earlier request results, returns to its constructor default.
     */
    fun clear() {
        setState {
            ModifyPhoneState()
        }
    }

    fun setCode(value: String) {
        setState {
            copy(code = value)
        }
    }

    fun setSmsCode(value: String?) {
        setState {
            copy(smsCode = value)
        }
    }

    fun setNewCode(value: String) {
        setState {
            copy(newCode = value)
        }
    }

    fun setNewSmsCode(value: String?) {
        setState {
            copy(newSmsCode = value)
        }
    }

    fun setNewPhone(value: String) {
        setState {
            copy(newPhone = value)
        }
    }

    //发送原手机短信验证码
    fun sendCheckCode() {
        withState {
            if (it.staff == null) return@withState
            // A second tap while this request is Loading is ignored silently, so only one send
            // runs at a time.
            if (it.sendCodeAsync is Loading) return@withState
            suspend {
                repo.remote.sendCheckCodeForAddAction(it.staff!!.contactPhone, it.staff!!.storeNo, "UPDATE-")
            }.execute(Dispatchers.IO) {
                // Each call stores its async result twice: in its own field and in the shared
                // loadingAsync field. So loadingAsync always holds whichever call updated last.
                copy(sendCodeAsync = it, loadingAsync = it)
            }
        }
    }

    //发送新手机短信验证码
    fun sendNewCheckCode() {
        withState { state ->
            if(state.staff == null) return@withState
            if(state.newSendCodeRequest is Loading) return@withState
            if (state.newPhone.isEmpty()) {
                toast("请输入新手机号")
                return@withState
            }
            // When isPhone returns null the send stops with no toast from this method, unlike the
            // empty case above.
            if (state.newPhone.isPhone() == null) return@withState
            if (state.newSendCodeRequest is Loading) return@withState
            suspend {
                // The code goes to the typed new number, while storeNo still comes from the loaded
                // staff record.
                repo.remote.sendCheckCodeForAddAction(state.newPhone, state.staff!!.storeNo, "UPDATE-")
            }.execute(Dispatchers.IO) {
                copy(newSendCodeRequest = it, loadingAsync = it)
            }
        }
    }

    //校验原手机短信验证码
    fun checkCode() {
        withState { state ->
            if (state.checkCodeRequest is Loading) return@withState
            if (state.code.isEmpty()) {
                toast("请输入验证码")
                return@withState
            }
            suspend {
                // Verification uses the original contactPhone, not newPhone. An empty code is
                // rejected here, but its length is not checked, unlike in modifyPhone.
                repo.remote.checkCode(
                    state.staff!!.contactPhone,
                    state.staff!!.storeNo,
                    state.code,
                    "UPDATE-"
                )
            }.execute(Dispatchers.IO) {
                copy(checkCodeRequest = it, loadingAsync = it)
            }
        }
    }

    //新手机号绑定
    fun modifyPhone() {
        withState { state ->
            if (state.modifyPhoneRequest is Loading) return@withState
            if (state.newPhone.isEmpty()) {
                toast("请输入新手机号")
                return@withState
            }
            if (state.newPhone.isPhone() == null) return@withState
            // For example, "12345" has length 5 and stops here with a toast, while "123456" goes
            // on to the request.
            if (state.newCode.length != 6) {
                toast("请输入6位短信验证码")
                return@withState
            }
            suspend {
                repo.remote.modifyPhone(
                    state.newPhone,
                    state.staff!!.storeNo,
                    kv.userInfo.merchantNo,
                    state.staff!!.userNo,
                    state.newCode
                )
            }.execute(Dispatchers.IO) {
                copy(modifyPhoneRequest = it, loadingAsync = it)
            }
        }

    }

    companion object : MavericksViewModelFactory<ModifyPhoneViewModel, ModifyPhoneState> {

        /**
         * The repository is taken by Koin injection from the hosting activity, which is cast to
         * ComponentCallbacks so the inject extension applies.
         */
        override fun create(viewModelContext: ViewModelContext, state: ModifyPhoneState): ModifyPhoneViewModel {
            val activity = viewModelContext.activity as ComponentCallbacks
            val repo: StaffRepository by activity.inject()
            return ModifyPhoneViewModel(state, repo)
        }
    }

}
