/*
 * Holds the state of a screen that binds a scanned QR code to a store, a signed product and a
 * staff member, and then submits that binding. Selecting a store clears the chosen product and
 * staff. Through the onEach observer in init, it also starts both lookup requests for that store.
 * Each request is skipped while its own previous request is still Loading, and execute writes
 * results back into the state. bindCode checks store, product, staff and code in that order, shows
 * a toast for the first one missing, and only then calls the remote bind.
 */
package com.bank.jilin.view.ui.fragment.tool.qrcode.bind

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.core.extension.toast
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.model.SignInfo
import com.bank.jilin.model.StaffInfo
import com.bank.jilin.model.StoreInfo
import com.bank.jilin.repository.CollToolRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class BindQRCodeViewModel(initialStateBind: BindQRCodeState, private val repo: CollToolRepository) :
    BaseViewModel<BindQRCodeState>(
        initialStateBind
    ) {
    companion object : MavericksViewModelFactory<BindQRCodeViewModel, BindQRCodeState> {
        override fun create(viewModelContext: ViewModelContext, state: BindQRCodeState): BindQRCodeViewModel {
            // The repository comes from the activity's Koin container on first access, which
            // happens on the next line, so Koin must be started before the factory runs.
            val repo: CollToolRepository by viewModelContext.activity.inject()
            return BindQRCodeViewModel(state, repo)
        }
    }

    init {
        // Reload the store's signed products and staff whenever a store is selected
        onEach(BindQRCodeState::store) {
            // While no store is selected, nothing is loaded.
            if (null == it) return@onEach
            getSignList()
            getUsersByMchtNo()
        }
    }

    fun setStores(value: List<StoreInfo>) {
        setState {
            copy(stores = value)
        }
    }

    fun setStore(value: StoreInfo) {
        setState {
            // Sign and staff are reset because they were picked from the previous store's lists;
            // the new lists arrive through the init observer.
            copy(store = value, sign = null, staff = null)
        }
    }

    fun setSign(value: SignInfo) {
        setState {
            copy(sign = value)
        }
    }

    fun setStaff(value: StaffInfo) {
        setState {
            copy(staff = value)
        }
    }

    // Scanned content only counts when it carries a "/S=" code; otherwise the current code is kept
    fun setCodeNo(value: String) {
        setState {
            copy(
                codeNo = if (value.contains("/S=")) {
                    // Only text after the first "/S=" is kept, so "pay/S=A1" gives "A1".
                    value.substringAfter("/S=")
                } else {
                    this.codeNo
                }
            )
        }
    }

    fun setCodeNoInput(value: String) {
        setState {
            // Manual input replaces codeNo as typed, with no "/S=" check.
            copy(codeNo = value)
        }
    }

    fun setVoiceDevice(value: String) {
        setState {
            copy(voiceDevice = value)
        }
    }

    private fun getSignList() = withState {
        // Returns early while a sign-list request is Loading, so a second trigger in that time
        // starts nothing.
        if (it.signListRequest is Loading) return@withState
        suspend {
            repo.remote.getSignList(
                user.merchantNo,
                it.store!!.storeNo
            )
        }.execute(Dispatchers.IO) {
            // When invoke() gives null, signs becomes an empty list.
            val response = it.invoke()
            copy(
                signListRequest = it,
                signs = response?.list ?: emptyList(),
                loadingAsync = it
            )
        }
    }

    private fun getUsersByMchtNo() = withState {
        // Same early return as the sign list, tracked separately by usersByMchtNoRequest.
        if (it.usersByMchtNoRequest is Loading) return@withState
        suspend {
            repo.remote.getUsersByMchtNo(
                user.merchantNo,
                it.store!!.storeNo,
                0,
                9999
            )
        }.execute(Dispatchers.IO) {
            val response = it.invoke()

            copy(
                usersByMchtNoRequest = it,
                staffs = response?.list ?: emptyList()
            )
        }
    }

    fun bindCode() = withState {
        // While a bind request is in flight, repeated calls do nothing.
        if (it.bindCodeRequest is Loading) return@withState
        if (null == it.store) {
            toast("请选择门店")
            return@withState
        }
        if (null == it.sign) {
            toast("请选择签约产品")
            return@withState
        }
        if (null == it.staff) {
            toast("请选择绑定员工")
            return@withState
        }
        if (it.codeNo.isEmpty()) {
            toast("请扫描二维码")
            return@withState
        }

        // These !! assertions hold because each field was checked for null above.
        suspend {
            repo.remote.bindQRCode(
                it.sign!!.signNo,
                it.store!!.storeNo,
                it.staff!!.userNo,
                user.merchantNo,
                it.voiceDevice,
                it.codeNo
            )
        }.execute(Dispatchers.IO) {
            // Bind and sign-list results both write loadingAsync, so it follows whichever request
            // updated last.
            copy(bindCodeRequest = it, loadingAsync = it)
        }

    }


}
