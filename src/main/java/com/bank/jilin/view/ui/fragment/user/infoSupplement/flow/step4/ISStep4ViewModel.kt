/*
 * Backs a contact form whose fields live in ISStep4State: setters copy input in, echoData prefills
 * name and card number from merchant info, and saveContactsInfo validates then saves through the
 * repository on the IO dispatcher. The phone starts from stored user info.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step4

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.extension.isIdCard
import com.bank.jilin.extension.isPhone
import com.bank.jilin.model.MchtInfoResponse
import com.bank.jilin.repository.InfoSupplementRepository
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class ISStep4ViewModel(initialState: ISStep4State, private val repo: InfoSupplementRepository) : BaseViewModel<ISStep4State>(initialState) {

    init {
        setState { copy(phone = kv.userInfo.phone) }

        // Only success is handled: saveRequest returns to Uninitialized, while a failure keeps its
        // Fail value, which does not block a retry since only Loading is checked below.
        onAsync(ISStep4State::saveRequest, onSuccess = {
            setState { copy(saveRequest = Uninitialized) }
        })
    }

    fun setName(value: String) {
        setState { copy(name = value) }
    }

    fun setCardNo(value: String) {
        setState { copy(cardNo = value) }
    }

    fun setPhone(value: String) {
        setState { copy(phone = value) }
    }

    /**
     * Does nothing and returns null when data or its mchtInfo is null.
     */
    fun echoData(data: MchtInfoResponse?) = data?.mchtInfo?.run {
        withState {
            setState {
                copy(
                        name = contactName,
                        cardNo = contactCerNo)
            }
        }
    }

    fun saveContactsInfo() {
        withState { state ->
            if (state.saveRequest is Loading) return@withState

            //检测phone
            if (state.phone.isEmpty()) return@withState toastInfo("请输入手机号")
            // A null from isPhone ends the save here without a toast.
            if (state.phone.isPhone() == null) return@withState

            //检测name
            if (state.name.isEmpty()) return@withState toastInfo("请输入姓名")

            //检测idcard
            if (state.cardNo.isNotEmpty() && state.cardNo.isIdCard() == null) return@withState

            suspend {
                repo.remote.saveContactsInfo(state.name, state.phone, "IDCARD", state.cardNo, kv.userInfo.merchantNo)
            }.execute(Dispatchers.IO) { copy(saveRequest = it, loadingAsync = it) }
        }
    }

    companion object : MavericksViewModelFactory<ISStep4ViewModel, ISStep4State> {
        override fun create(viewModelContext: ViewModelContext, state: ISStep4State): ISStep4ViewModel {
            val activity = viewModelContext.activity
            val repo by activity.inject<InfoSupplementRepository>()
            return ISStep4ViewModel(state, repo)
        }
    }
}
