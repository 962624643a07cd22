/*
 * Holds the state for the "mine" screen. On creation it copies the merchant name, number and role
 * from `user` into state and starts the banner fetch. Each request action first checks its own
 * Async field in state and returns early if that field is Loading, so repeated calls never
 * overlap. Otherwise it runs the remote call on Dispatchers.IO through Mavericks `execute`, which
 * writes Loading and then the result into that field. Most actions also mirror their result into
 * the shared `loadingAsync` field.
 */
package com.bank.jilin.view.ui.fragment.main.mine

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.UserRepository
import com.bank.jilin.repository.kv.KVUserInfo
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class MineViewModel(initialState: MineState, private val repo: UserRepository) :
    BaseViewModel<MineState>(initialState) {
    /**
     * Runs once per instance, so the first state already holds the user's merchant fields and the
     * banner request is already in flight.
     */
    init {
        setState {
            copy(
                merchantName = user.merchantName,
                merchantNo = user.merchantNo,
                role = user.role!!
            )
        }
        // 获取 banner 数据
        getBannerData()
    }

    /**
     * Replaces only the three merchant fields and leaves every request field as it is.
     */
    fun setKVUserInfo(value: KVUserInfo) {
        setState {
            copy(
                merchantName = value.merchantName,
                merchantNo = value.merchantNo,
                role = value.role!!
            )
        }
    }

    // 清空话术链接请求
    fun clearUrl() {
        // Resetting to Uninitialized also drops any Loading value, so the guard in createMchtWord
        // no longer blocks a new call.
        setState {
            copy(
                createMchtWordRequest = Uninitialized
            )
        }
    }

    fun logout() = withState {
        if (it.logoutRequest is Loading) {
            return@withState
        }

        suspend {
            repo.remote.logout(user.merchantNo, user.sessionId)
        }.execute(Dispatchers.IO) {
            // The logout result is stored twice: in its own field for the guard and in
            // `loadingAsync`, which the other actions also write.
            copy(logoutRequest = it, loadingAsync = it)
        }
    }

    fun getBannerData() = withState { state ->

        if (state.bannerRequest is Loading) {
            return@withState
        }

        suspend {
            repo.remote.getBannerData("JHS_MINE")
        }.execute(Dispatchers.IO, retainValue = MineState::bannerRequest) {
            val list = it()?.list ?: emptyList()
            copy(bannerRequest = it, bannerData = list)
        }

    }

    // 获取进件状态
    fun getDocumentMchtStatusSuccess() = withState {
        if (it.documentStatusRequestSuccess is Loading) {
            return@withState
        }

        suspend {
            // Same endpoint as the CANCELWITE query, but each status has its own state field, so
            // the two can run at once.
            repo.remote.getDocumentMchtStatus("SUCCESS", user.merchantNo)
        }.execute(Dispatchers.IO) {
            copy(
                documentStatusRequestSuccess = it,
                loadingAsync = it
            )
        }
    }

    // 获取进件状态
    fun getDocumentMchtStatusCancelWite() = withState {
        if (it.documentStatusRequestCancelWite is Loading) {
            return@withState
        }

        suspend {
            repo.remote.getDocumentMchtStatus("CANCELWITE", user.merchantNo)
        }.execute(Dispatchers.IO) {
            copy(
                documentStatusRequestCancelWite = it,
                loadingAsync = it
            )
        }
    }

    fun getCustomerManagerInfo() = withState {
        if (it.customerRequest is Loading) {
            return@withState
        }

        suspend {
            repo.remote.getCustomerManagerInfo(user.customerManager)
        }.execute(Dispatchers.IO) {
            copy(
                customerRequest = it,
                loadingAsync = it
            )
        }
    }

    /**
     * 生成查看话术链接
     */
    fun createMchtWord(customerPhone: String, customerName: String) = withState {
        if (it.createMchtWordRequest is Loading) {
            return@withState
        }

        suspend {
            repo.remote.createMchtWord(customerPhone, customerName)
        }.execute(Dispatchers.IO) {
            copy(
                createMchtWordRequest = it,
                loadingAsync = it
            )
        }
    }


    fun clearUserInfo() {
        // Clears only the local store; the ViewModel state keeps its merchant fields.
        repo.local.clearUserInfo()
    }

    companion object : MavericksViewModelFactory<MineViewModel, MineState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: MineState
        ): MineViewModel {
            // The Koin `inject` delegate is lazy, so the repository is looked up when the next
            // line reads it.
            val repo by viewModelContext.activity.inject<UserRepository>()
            return MineViewModel(state, repo)
        }
    }
}
