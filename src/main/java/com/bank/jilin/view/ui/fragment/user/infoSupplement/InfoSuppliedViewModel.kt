/*
 * Acts as a Mavericks view model for an info-supplement screen, sending remote requests through
 * the two repositories and storing each Async result in InfoSuppliedState. Each request method
 * first reads the current state and returns without a new call if that same request is still
 * Loading. Calls run on Dispatchers.IO, and their reducers copy each emitted Async into the
 * matching state field. Construction starts the card-expiry check at once.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement

import android.content.ComponentCallbacks
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.core.extension.toast
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.constant.CheckProcess
import com.bank.jilin.model.CheckCardExpireResponse
import com.bank.jilin.model.NoticeResponse
import com.bank.jilin.repository.InfoSupplementRepository
import com.bank.jilin.repository.UserRepository
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class InfoSuppliedViewModel(
    initialState: InfoSuppliedState,
    val repo: InfoSupplementRepository,
    val userRepo: UserRepository
) : BaseViewModel<InfoSuppliedState>(initialState) {

    /**
     * Mavericks calls create with the initial state, and both repositories are resolved through
     * Koin with the activity as the ComponentCallbacks receiver.
     */
    companion object : MavericksViewModelFactory<InfoSuppliedViewModel, InfoSuppliedState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: InfoSuppliedState
        ): InfoSuppliedViewModel {
            val fragment: ComponentCallbacks =
                viewModelContext.activity
            // by inject is lazy, so both lookups happen when the values are read on the
            // constructor call below.
            val repository by fragment.inject<InfoSupplementRepository>()
            val userRepository by fragment.inject<UserRepository>()
            return InfoSuppliedViewModel(state, repository, userRepository)
        }
    }

    fun setCheckCardExpire(value: CheckCardExpireResponse) {
        setState { copy(checkCardExpire = value) }
    }

    fun setNotice(value: NoticeResponse) {
        setState { copy(notice = value) }
    }

    fun setShowTip(value: Boolean) {
        setState { copy(isShow = value) }
    }

    fun clearUserInfo() {
        repo.local.clearUserInfo()
    }

    fun logout() {
        withState {
            // A second logout while one is in flight is ignored rather than queued.
            if (it.logoutRequest is Loading) return@withState
            suspend {
                userRepo.remote.logout(kv.userInfo.merchantNo, kv.userInfo.sessionId)
            }.execute(Dispatchers.IO) {
                // The same Async goes into loadingAsync too, so that field follows Loading, then
                // Success or Fail, together with logoutRequest.
                copy(logoutRequest = it, loadingAsync = it)
            }
        }
    }

    private fun getMchtInfoByMchtNo() {
        withState {
            if (it.checkMchtInfoRequest is Loading) return@withState
            suspend {
                repo.remote.getMchtInfoByMchtNo(kv.userInfo.merchantNo)
            }.execute(Dispatchers.IO) {
                copy(checkMchtInfoRequest = it, loadingAsync = it)
            }
        }
    }

    fun checkCardExpire() {
        withState {
            if (it.checkCardExpireRequest is Loading) return@withState
            suspend {
                repo.remote.checkCardExpire(kv.userInfo.merchantNo)
            }.execute(Dispatchers.IO) {
                // A result whose string form is under 5000 characters is logged in full; a longer
                // one logs an empty message.
                if (it.toString().length < 5000) {
                    Logger.d("$it")
                } else {
                    Logger.d("")
                }
                copy(checkCardExpireRequest = it)
            }
        }
    }

    fun noticeNo() {
        withState {
            if (it.noticeDetailRequest is Loading) return@withState
            suspend {
                repo.remote.noticeDetail()
            }.execute(Dispatchers.IO) {
                if (it.toString().length < 5000) {
                    Logger.d("$it")
                } else {
                    Logger.d("")
                }
                // Unlike logout, this reducer leaves loadingAsync untouched.
                copy(noticeDetailRequest = it)
            }
        }
    }

    init {
        checkCardExpire()
        // The toast is shown only when user.checkProcess equals ADDREFUSED, right after the expiry
        // request has been launched.
        if (user.checkProcess == CheckProcess.ADDREFUSED) {
            toast("审批已拒绝，请联系客户经理")
        }
    }
}
