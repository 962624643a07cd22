/*
 * Serves a paged, filterable list of QR codes and lets the user unbind one. getPagingData builds
 * paged LiveData from the repository using the current state and keeps it in _pagingData. When an
 * unbind request succeeds, the init observer posts a filtered copy of that data that leaves out
 * the unbound code's number. setUnbindQRCode starts the request and records which code is being
 * unbound.
 */
package com.bank.jilin.view.ui.fragment.tool.qrcode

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
import com.bank.jilin.constant.Status
import com.bank.jilin.model.QRCode
import com.bank.jilin.model.StoreInfo
import com.bank.jilin.repository.CollToolRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.getKoinScope

class QRCodeManageViewModel(
  initialState: QRCodeManageState,
  val repo: CollToolRepository
) : BaseViewModel<QRCodeManageState>(initialState) {

  /**
   * Replaced on every getPagingData call, so the unbind observer only filters the instance that
   * was returned last.
   */
  private var _pagingData = MutableLiveData<PagingData<QRCode>>()

  init {
    onAsync(QRCodeManageState::unbindQRCodeRequest, onSuccess = {
      withState {
        _pagingData.postValue(_pagingData.value?.filter { qrcode -> qrcode.qrcodeNo != it.unbindCode.qrcodeNo })
      }
    })
  }

  fun setSearch(value: String) = setState { copy(search = value) }
  fun setDateFilter(value: Int) = setState { copy(dateFilter = value) }
  /**
   * dataChange is built from the current state's dateFilter and the new storeNo, so picking another
   * store reloads the list.
   */
  fun setStoreNo(value: String) = setState { copy(storeNo = value, dataChange = dateFilter.toString() + value) }
  fun setStoreName(value: String) = setState { copy(storeName = value) }
  fun setStores(value: List<StoreInfo>) = setState { copy(stores = value) }
  fun setLoadState(value: CombinedLoadStates) = setState { copy(loadState = value) }
  fun setUnbindQRCode(value: QRCode) {
    // Starts the unbind request and remembers which code is being unbound
    setState { unbindQRCode(value); copy(unbindCode = value) }
  }

  fun getPagingData(state: QRCodeManageState): LiveData<PagingData<QRCode>> {
    // A dateFilter of 1 maps to ACTIVE, 2 maps to INACTIVE, and any other value maps to an empty
    // status.
    var status = when(state.dateFilter) {
      1 -> {
        Status.ACTIVE.name
      }
      2 -> {
        Status.INACTIVE.name
      }
      else -> {
        ""
      }
    }
    // cachedIn keeps the loaded pages in viewModelScope, so new collectors reuse them instead of
    // loading again.
    _pagingData = repo.remote.getQRCodeListPage(
      kv.userInfo.merchantNo,
      status,
      state.storeNo,
      state.search
    ).cachedIn(viewModelScope) as MutableLiveData<PagingData<QRCode>>
    return _pagingData
  }

  private fun unbindQRCode(code: QRCode) {
    withState {
      // A second unbind while one is still Loading is ignored, although setUnbindQRCode has
      // already stored the new unbindCode.
      if (it.unbindQRCodeRequest is Loading)
        return@withState
      suspend {
        repo.remote.unbindQRCode(code.storeNo, code.status.name, code.qrcodeNo)
      }.execute(Dispatchers.IO) {
        // The result goes into unbindQRCodeRequest, which the init observer watches, and into
        // loadingAsync.
        copy(unbindQRCodeRequest = it, loadingAsync = it)
      }
    }
  }

  companion object: MavericksViewModelFactory<QRCodeManageViewModel, QRCodeManageState> {
    /**
     * The repository is resolved from the activity's Koin scope.
     */
    override fun create(viewModelContext: ViewModelContext, state: QRCodeManageState): QRCodeManageViewModel? {
      return QRCodeManageViewModel(state, viewModelContext.activity.getKoinScope().get())
    }
  }
}
