/*
 * Loads the merchant's feedback history into HistoryState in pages of ten. The companion factory
 * gets UserRepository through Koin from the hosting activity, and init fetches the first page.
 * Later calls either restart from offset zero or append the next page to historyLists.
 */
package com.bank.jilin.view.ui.fragment.user.account.feedback.history

import android.content.ComponentCallbacks
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.UserRepository
import com.blankj.utilcode.util.CollectionUtils
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

/** ***********************************
 * @description: 我的反馈
 *********************************** */

class HistoryViewModel(initialState: HistoryState, private val repo: UserRepository) : BaseViewModel<HistoryState>(initialState) {

    companion object : MavericksViewModelFactory<HistoryViewModel, HistoryState> {
        override fun create(viewModelContext: ViewModelContext, state: HistoryState): HistoryViewModel {
            val repo by (viewModelContext.activity as ComponentCallbacks).inject<UserRepository>()
            return HistoryViewModel(state, repo)
        }
    }

    init {
        getFeedBackHistory(true)
    }
    fun getFeedBackHistory(refresh:Boolean){
        withState {
            // While a request is still in flight, any further call returns at once, so a repeated
            // trigger cannot fetch the same page twice.
            if (it.feedBackHistoryRequest is Loading) {
                return@withState
            }
            // On a non-refresh load, an empty result keeps the current list
            val offset = if (refresh) 0 else it.historyLists.size
            // The offset is the number of items already held: after two full pages, historyLists
            // has 20 items, so the next call asks from 20. execute runs this reducer for Loading,
            // Success and Fail, but it() yields a list only on Success, so a refresh clears the
            // list as soon as loading starts.
            suspend { repo.remote.mchtOpinionHistory(kv.userInfo.merchantNo,offset,10) }.execute(Dispatchers.IO) { copy(feedBackHistoryRequest = it,historyLists = if(refresh) it()?.list?: emptyList() else  if(CollectionUtils.isEmpty(it()?.list))
                historyLists else
                historyLists + (it()?.list?: emptyList())
              ) }
        }
    }
}
