/*
 * Loads the merchant's store list from the remote repository into StoreState, once at construction
 * and again on each getStoreList call. The setters only change filter fields, so callers must call
 * getStoreList afterwards for new filters to apply.
 */
package com.bank.jilin.view.ui.fragment.store

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.constant.AuditStatus
import com.bank.jilin.constant.Status
import com.bank.jilin.repository.StoreRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class StoreViewModel(
  initialState: StoreState,
  private val repo: StoreRepository,
) : BaseViewModel<StoreState>(initialState) {

  init {
    getStoreList()
  }

  fun setSearchText(value: String) {
    setState { copy(searchText = value) }
  }

  fun setDateFilter(value: Int) {
    setState { copy(dateFilter = value) }
  }

  fun setAudioStatus(value: AuditStatus) {
    setState { copy(audioStatus = value) }
  }

  fun getStoreList() {
    // Returns early while a request is still Loading, so repeated calls never overlap.
    withState { s ->
      if (s.storeListRequest is Loading) return@withState
      val status =
        when (s.dateFilter) {
          1 -> Status.ACTIVE.name
          2 -> Status.INACTIVE.name
          else -> ""
        }
      // The reducer also runs for Loading and failures, where async() is null, so the store list
      // is emptied until a success arrives.
      suspend { repo.remote.getStoreList(kv.userInfo.merchantNo, status, "", s.searchText, s.audioStatus.name) }.execute(
        Dispatchers.IO,
        StoreState::storeListRequest,
      ) { async ->
        copy(stores = async()?.list ?: emptyList(), storeListRequest = async)
      }
    }
  }

  companion object : MavericksViewModelFactory<StoreViewModel, StoreState> {
    override fun create(
      viewModelContext: ViewModelContext,
      state: StoreState,
    ): StoreViewModel {
      // Resolves the repository from the hosting activity through Koin.
      val repo: StoreRepository by viewModelContext.activity.inject()
      return StoreViewModel(state, repo)
    }
  }
}
