/*
 * Keeps the input of a password change form in Mavericks state and runs two remote calls: one asks
 * for an SMS code, the other submits the change. The setters copy each field into state.
 * getValidateCode and modifyPassword read the latest state through withState and run the
 * repository call on Dispatchers.IO. Each call's Async result is written back into state. The
 * companion factory gets the UserRepository from Koin through the hosting activity.
 */
package com.bank.jilin.view.ui.fragment.user.account.modifyPwd

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.core.extension.toast
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.extension.checkedPassword
import com.bank.jilin.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class ModifyPwdViewModel(
        initialState: ModifyPwdState,
        private val repo: UserRepository
) : BaseViewModel<ModifyPwdState>(initialState) {
    fun setOldPwd(value: String) {
        setState { copy(oldPwd = value) }
    }

    fun setNewPwd(value: String) {
        setState { copy(newPwd = value) }
    }

    fun setConfirmNewPwd(value: String) {
        setState { copy(confirmNewPwd = value) }
    }

    fun setCode(value: String) {
        setState { copy(code = value) }
    }

    fun setSmsCode(value: String?) {
        setState { copy(smsCode = value) }
    }

    fun getValidateCode() {
        withState {
            // Ignores repeated taps while a code request is still in flight, so only one request
            // runs at a time.
            if (it.validateCodeRequest is Loading) return@withState

            suspend {
                repo.remote.getLoginValidateCode("", kv.userInfo.userNo, "merchant", "CHANGE_PWD")
            }.execute(Dispatchers.IO, reducer = {
                copy(validateCodeRequest = it,loadingAsync = it)
            })
        }
    }

    fun modifyPassword() {
        withState {
            if (it.modifyPwdRequest is Loading) return@withState
            val oldPwd = it.oldPwd
            val newPwd = it.newPwd
            val confirmNewPwd = it.confirmNewPwd
            val code = it.code
            // The checks run in a fixed order: old password, new password, SMS code present, then
            // the two new passwords match. The first failure returns without a request. A null
            // result from checkedPassword counts as rejection.
            if (oldPwd.checkedPassword("旧密码长度为8-16位，必须包含字母、数字组合!") == null) return@withState

            if (newPwd.checkedPassword("新密码长度为8-16位，必须包含字母、数字组合!") == null) return@withState

            if (code.isEmpty()) {
                toast("请输入短信验证码")
                return@withState
            }
            if (newPwd != confirmNewPwd) {
                toast("两次新密码输入不一致")
                return@withState
            }
            // Both reducers also write loadingAsync, so it always holds whichever request changed
            // last.
            suspend {
                // Arguments go in the order user number, SMS code, new password, old password.
                repo.remote.modifyPassword(kv.userInfo.userNo, code, newPwd, oldPwd)
            }.execute(Dispatchers.IO,reducer = {
                copy(modifyPwdRequest = it,loadingAsync = it)
            })

        }
    }

    companion object : MavericksViewModelFactory<ModifyPwdViewModel, ModifyPwdState> {
        override fun create(viewModelContext: ViewModelContext,
                            state: ModifyPwdState): ModifyPwdViewModel {
            // The inject delegate is lazy. It resolves when repo is read on the next line.
            val repo by viewModelContext.activity.inject<UserRepository>()
            return ModifyPwdViewModel(state, repo)
        }
    }

}
